package ads.core.loader;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import cui.AdEvents;
import cui.AdInfo;
import cui.AdRequester;
import cui.AddViewTask;
import cui.CacheSubscribe;
import cui.Callback;
import cui.DelayFlatMapper;
import cui.ErrorConsumer;
import cui.FragmentConsumer;
import cui.FragmentErrorConsumer;
import cui.ListSubscribe;
import cui.ListenerCallback;
import cui.NotNull;
import cui.ReadyOnSubscribe;
import cui.RetryCallback;
import cui.ShowCallback;
import cui.StringDecoder;
import cui.SuccessConsumer;
import cui.TickMapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import adwidget.ui.views.AdView;
import adwidget.ui.views.VideoAdView;
import adwidget.ui.views.FeedAdView;
import adwidget.ui.views.RewardAdView;
import adwidget.ui.views.SplashAdView;
import adwidget.ui.views.BannerAdView;
import adwidget.ui.views.InterstitialAdView;

public class AdLoader {
    private final List<AdView> adList = new ArrayList<>();
    private final SparseArray<List<ViewGroup>> groupCache = new SparseArray<>();
    private int requestSeq = 0;
    private int maxCount = 5;
    private boolean started = false;
    private String currentKey;

    public int loadCount;

    public static AdLoader getInstance() {
        return InstanceHolder.get();
    }

    public void startTimedLoad(int index, Fragment fragment) {
        Observable observable = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).map(new TickMapper(this, index));
        cacheTag();
        observable.subscribeOn(AndroidSchedulers.mainThread()).subscribe(new SuccessConsumer(this, index),
                new ErrorConsumer(this, index, fragment));
    }

    public void registerAndLoad(Fragment fragment, int index) {
        groupCache.put(index, new ArrayList<>());
        startTimedLoad(index, fragment);
    }

    private static void replaceChild(ViewGroup group, View v) {
        group.removeAllViews();
        group.addView(v);
    }

    private void addViewWhenDetached(ViewGroup group, View v) {
        if (v.getParent() == null) {
            ThreadUtils.runOnUiThread(new AddViewTask(group, v));
        }
    }

    public static class InstanceHolder {
        private static final AdLoader INSTANCE = new AdLoader();

        private InstanceHolder() {
        }

        public static AdLoader get() {
            return INSTANCE;
        }
    }

    public static List getAdList(AdLoader manager) {
        return manager.adList;
    }

    private Observable<Boolean> createReadySignal() {
        return Observable.create(new ReadyOnSubscribe(this));
    }

    public static void postAddView(AdLoader manager, ViewGroup group, View adView) {
        manager.addViewWhenDetached(group, adView);
    }

    private void pollAndShow(ViewGroup group, int index, Callback<Boolean> callback) {
        StringDecoder.decode("");
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("")).append(index);
        AdView adView = adList.get(0);
        if (adView != null) {
            adList.remove(adView);
            addViewWhenDetached(group, adView);
            callback.call(true);
        } else {
            callback.call(false);
        }
    }

    private void emitReadiness(ObservableEmitter<Boolean> e) throws Throwable {
        e.onNext(adList.size() >= maxCount);
        e.onComplete();
    }

    private void onLoadError(Fragment fragment, Throwable error) throws Throwable {
        scheduleRetry(fragment);
    }

    private void removeFromCache(int index, ViewGroup group, Boolean result) {
        if (result) {
            groupCache.get(index).remove(group);
        }
    }

    private static void emitList(List<AdView> list, ObservableEmitter<List<AdView>> e) throws Throwable {
        e.onNext(list);
        e.onComplete();
    }

    private void appendAndEmit(ObservableEmitter<List<AdView>> subscriber, AdView adView) {
        if (adView != null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            adList.add(adView);
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
        }

        subscriber.onNext(adList);
        subscriber.onComplete();
    }

    private String simpleTag() {
        String name = this.getClass().getSimpleName();
        if(name.isEmpty()) {
            return name;
        }

        return name + name;
    }

    private void warmUpLoop() {
        for(int i = 0; i < 0x35; ++i) {
        }
        this.simpleTag();
    }

    private void scheduleRetry(Fragment fragment) {
        Observable<Boolean> observable = createReadySignal();
        observable.delay(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).
                flatMap(new DelayFlatMapper(this)).timeout(10, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new FragmentConsumer(this, fragment), new FragmentErrorConsumer(this, fragment));
    }

    private void retryLoad(int index, Fragment fragment, Throwable error) throws Throwable {
        startTimedLoad(index, fragment);
    }

    private void fillFromCache(int index, ViewGroup group) throws Throwable {
        if(adList.size() > 1 && groupCache.size() > 0) {
            pollAndShow(group, -2, new ShowCallback(this, index, group));
        }
    }

    private ObservableSource chooseSource(Boolean ready) throws Throwable{
        if(ready) {
            String name = StringDecoder.decode("");
            StringBuilder sb = new StringBuilder();
            String adsCount = StringDecoder.decode("");
            sb.append(adsCount).append(adList.size());
            return createListObservable(adList);
        }
        String name = StringDecoder.decode("");
        String action = StringDecoder.decode("");
        return createCacheObservable();
    }

    private Observable<List<AdView>> createCacheObservable() {
        return Observable.create(new CacheSubscribe(this));
    }

    private Observable<List<AdView>> createListObservable(@NotNull List<AdView> list) {
        return Observable.create(new ListSubscribe(list));
    }

    private void recycleGroup(int index, ViewGroup group, Boolean result) {
        if (!result) {
            groupCache.get(index).add(group);
        }
    }

    private ViewGroup pollCachedGroup(int index, Long tick) throws Throwable {
        if (adList.size() > 1 && groupCache.get(index).size() > 0) {
            return groupCache.get(index).get(0);
        }
        return null;
    }

    private void onListLoaded(Fragment fragment, List<AdView> list) throws Throwable {
        String name = StringDecoder.decode("");
        String action = StringDecoder.decode("");
        scheduleRetry(fragment);
    }

    private void loadNewAd(ObservableEmitter<AdView> subscriber) throws Throwable {
        String key = StringDecoder.decode("");
        String key2 = StringDecoder.decode("");
        requestAd(new ListenerCallback(this, subscriber), StringDecoder.decode(""), -1);
    }

    private void requestAd(Callback<AdView> callback, String tag, int slot) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null && !activity.isFinishing()) {
            String key = StringDecoder.decode("");
            AdRequester.instance.loadAds(activity, key, ++requestSeq, ScreenUtils.getScreenWidth(), 0.0f, new AdEvents.Listener() {
                public void onAdsLoaded(List<AdInfo> infos) {
                    AdInfo info = infos.get(0);
                    Activity context = ActivityUtils.getTopActivity();
                    if (context != null && !context.isFinishing()) {
                        AdView adView = null;
                        if (info != null && info.getId() != 0) {
                            int type = info.getType();
                            if (3 == type) {
                                adView = new FeedAdView(context, info.getId());
                                adView.setup(context, key, info);
                            } else if (1 == type) {
                                adView = new BannerAdView(context, info.getId());
                                adView.setup(context, key, info);
                            } else if (2 == type) {
                                adView = new InterstitialAdView(context, info.getId());
                                adView.setup(context, key, info);
                            } else if (4 == type) {
                                adView = new RewardAdView(context, info.getId());
                                adView.setup(context, key, info);
                            } else if (type == 0) {
                                adView = new SplashAdView(context, info.getId());
                                adView.setup(context, key, info);
                            } else if (5 == type) {
                                adView = new VideoAdView(context, info.getId());
                                adView.setup(context, key, info);
                            }
                            StringDecoder.decode("");
                            StringBuilder sb = new StringBuilder();
                            sb.append(tag).append(StringDecoder.decode("")).append(slot);
                            callback.call(adView);
                            return;
                        }
                        callback.call(null);
                    }
                }

                @Override
                public void onError(int code, String message) {
                    callback.call(null);
                    StringDecoder.decode("");
                    StringBuilder sb = new StringBuilder();
                    sb.append(tag).append(StringDecoder.decode("")).append(message)
                            .append(StringDecoder.decode("")).append(slot);
                }

                @Override
                public void onFinish() {
                    StringDecoder.decode("");
                    StringBuilder sb = new StringBuilder();
                    sb.append(tag).append(StringDecoder.decode("")).append(slot);
                }
            });
        }
    }

    private void loadIntoGroup(ViewGroup group, int slot) {
        StringDecoder.decode("");
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("")).append(slot);
        requestAd(new Callback<AdView>() {
            public boolean handled = false;

            @Override
            public void call(AdView adView) {
                String name = StringDecoder.decode(group.getVisibility() == View.VISIBLE ? "" : "");
                if (adView != null) {
                    if (this.handled) {
                        StringDecoder.decode("");
                        new StringBuilder().append(StringDecoder.decode("")).append(name);
                        new StringBuilder().append(StringDecoder.decode("")).append(slot);
                        adList.add(adView);
                    } else if (group.getVisibility() == View.GONE) {
                        StringDecoder.decode("");
                        new StringBuilder().append(StringDecoder.decode("")).append(name);
                        new StringBuilder().append(StringDecoder.decode("")).append(slot);
                        adList.add(adView);
                    } else {
                        StringDecoder.decode("");
                        new StringBuilder().append(StringDecoder.decode("")).append(name);
                        new StringBuilder().append(StringDecoder.decode("")).append(slot);
                        this.handled = true;
                        addViewWhenDetached(group, adView);
                    }
                } else {
                    StringDecoder.decode("");
                    new StringBuilder().append(StringDecoder.decode("")).append(name);
                    new StringBuilder().append(StringDecoder.decode("")).append(slot);
                }
            }
        }, StringDecoder.decode(""), slot);
    }

    public String cacheTag() {
        String tag = this.simpleTag();
        String className = this.getClass().getSimpleName();
        if(className.isEmpty()) {
            return className;
        }

        return className + className;
    }

    public void prepareCache() {
        for(int i = 0; i < 20; i++) {
        }
        this.cacheTag();
    }

    public void recycleChild(ViewGroup group, int position) {
        View lastChild = group.getChildAt(0);
        idleLoop();
        if (++this.loadCount > 10) {
            idleLoop();
            this.maxCount = 10;
        }

        if (lastChild instanceof AdView) {
            prepareCache();
            ((AdView) lastChild).stop();
            ((AdView) lastChild).release();
        }

        if (adList.size() > 1) {
            idleLoop();
            pollAndShow(group, position, new RetryCallback(this, position, group));
        } else {
            groupCache.get(position).add(group);
        }
    }

    public void publishKey(String key) {
        LiveEventBus.get(StringDecoder.decode("")).post(key);
        currentKey = key;
    }

    public void publishIfCurrent(String key) {
        if (!key.equals(currentKey)) {
            return;
        }

        LiveEventBus.get(StringDecoder.decode("")).post(key);
    }

    public void startOnce(Fragment fragment) {
        if (started) {
            return;
        }
        started = true;
        scheduleRetry(fragment);
    }

    public static void dispatchLoadError(AdLoader manager, Fragment fragment, Throwable error) {
        try {
            manager.onLoadError(fragment, error);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static ObservableSource selectSource(AdLoader manager, Boolean ready) {
        try {
            return manager.chooseSource(ready);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void dispatchRetry(AdLoader manager, int index, Fragment fragment, Throwable error) {
        try {
            manager.retryLoad(index, fragment, error);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void dispatchLoadNew(AdLoader manager, ObservableEmitter<AdView> emitter) {
        try {
            manager.loadNewAd(emitter);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static ViewGroup dispatchPoll(AdLoader manager, int index, Long tick) {
        try {
            return manager.pollCachedGroup(index, tick);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void dispatchEmitList(List<AdView> list, ObservableEmitter<List<AdView>> subscriber) {
        try {
            emitList(list, subscriber);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void dispatchReplaceChild(ViewGroup group, View v) {
        replaceChild(group, v);
    }

    public static void dispatchListLoaded(AdLoader manager, Fragment fragment, List<AdView> list) {
        try {
            manager.onListLoaded(fragment, list);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void dispatchRecycle(AdLoader manager, int position, ViewGroup group, Boolean result) {
        manager.recycleGroup(position, group, result);
    }

    public static void dispatchReadiness(AdLoader manager, ObservableEmitter<Boolean> emitter) {
        try {
            manager.emitReadiness(emitter);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void dispatchRemove(AdLoader manager, int position, ViewGroup group, Boolean result) {
        manager.removeFromCache(position, group, result);
    }

    public static void dispatchFill(AdLoader manager, int index, ViewGroup group) {
        try {
            manager.fillFromCache(index, group);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void dispatchAppend(AdLoader manager, ObservableEmitter<List<AdView>> subscriber, AdView adView) {
        manager.appendAndEmit(subscriber, adView);
    }

    private void idleLoop() {
        for(int i = 0; i < 0x45; i++) {
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
