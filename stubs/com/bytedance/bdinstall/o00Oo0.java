/*
 * Stand-in for the bdinstall SDK's install config (obfuscated name), the type ms.bz.bd.c.j holds.
 */
package com.bytedance.bdinstall;

public class o00Oo0 {
}
