/*
 * Holds the o00Oo0 config given to the constructor and returns it from OooO00o().
 */
package ms.bz.bd.c;

import com.bytedance.bdinstall.o00Oo0;

public class j {
    public j(o00Oo0 config) {
        this.OooO00o = config;
    }

    private o00Oo0 OooO00o;

    public o00Oo0 OooO00o() {
        return OooO00o;
    }
}
