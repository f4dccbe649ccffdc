/*
 * Exercises the data layer against StubServer under Robolectric in three ways. It calls the
 * synchronous LeaseApi page, uses ApiHttpHelper's callback interface, and subscribes to RxJava
 * Observables from DataManager and RetrofitHelper through a ChildObserver that reports to a model
 * Callback. Asynchronous answers come from io threads and are posted to the main looper, so await
 * idles that looper while polling. Error paths are forced by appending an unknown path to the
 * server-URL system property. The property is restored in a finally block as soon as the request
 * is started or the helper is built, because it is read at that moment.
 */
package properties.a181.com.a181.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lornevex.httpprotocol.ApiEnvironmentConfig;
import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import a181server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import properties.a181.com.a181.api.LeaseApi;
import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.HouseListBean;
import properties.a181.com.a181.entity.LeaseRecordsBean;
import properties.a181.com.a181.manager.DataManager;
import properties.a181.com.a181.model.Callback;
import properties.a181.com.a181.network.callback.ChildObserver;
import properties.a181.com.a181.newPro.apihttp.ApiHttpHelper;
import properties.a181.com.a181.service.RetrofitHelper;

import retrofit2.Call;
import retrofit2.HttpException;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** The data layer (Tgzy apis, ApiHttpHelper, DataManager + ChildObserver) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * Resets once per class, so both the page and lookup tests read the same lease records.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
        StubServer.reset();
    }

    /** Idles the main looper until the condition holds (answers come from real io threads). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for at most ten seconds: it idles the main looper, sleeps 10 ms, and asserts the
        // condition one final time.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /** A model.Callback that records each call as "method arg0 arg1 ...". */
    private static Callback recorder(List<String> calls) {
        // A dynamic proxy implements every Callback method, so whichever one ChildObserver calls
        // is recorded, for example "onFailure [msg, -1]". Every call returns null.
        return (Callback) Proxy.newProxyInstance(Callback.class.getClassLoader(), new Class<?>[]{Callback.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : " " + Arrays.toString(args)));
                    return null;
                });
    }

    /**
     * Runs the page call on the test thread with no callback. current is 1-based, so leasePage(2,
     * 1) returns the second record alone.
     */
    private static TgzyHttpResponse<HouseListBean<LeaseRecordsBean>> leasePage(int current, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", size);
        return LeaseApi.getHousePage(map);
    }

    @Test
    public void tgzyPageListReturnsTheRequestedPage() {
        // A size of 100 is expected to hold every record, which is why total must equal the record
        // count.
        HouseListBean<LeaseRecordsBean> all = leasePage(1, 100).getObj();
        assertTrue(all.getRecords().size() >= 2);
        assertEquals(all.getRecords().size(), all.getTotal());

        TgzyHttpResponse<HouseListBean<LeaseRecordsBean>> second = leasePage(2, 1);
        assertEquals(200, second.getStatus());
        assertEquals(1, second.getObj().getRecords().size());
        // Page 2 of size 1 must be the record at index 1 of the full list: (2 - 1) * 1 = 1.
        assertEquals(all.getRecords().get(1).getId(), second.getObj().getRecords().get(0).getId());
    }

    @Test
    public void apiHttpHelperAnswersOnTheMainThreadAndAServerErrorReachesOnFailure() throws Exception {
        // Takes a real id from the first record so that the lease-house lookup finds something.
        int id = leasePage(1, 1).getObj().getRecords().get(0).getId();
        List<Object> answers = new ArrayList<>();
        ApiHttpHelper.OkhttpCallBack callBack = new ApiHttpHelper.OkhttpCallBack() {
            @Override
            public void onSuccess(TgzyHttpResponse body, String header, long code) {
                // Both callbacks assert they run on the main looper, which is the delivery rule
                // this test checks for ApiHttpHelper.
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                answers.add(body);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                answers.add(t);
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        ApiHttpHelper.getInstance().getLeaseHouse(map, callBack);
        await(() -> answers.size() == 1);
        assertEquals(200, ((TgzyHttpResponse) answers.get(0)).getStatus());
        assertNotNull(((TgzyHttpResponse) answers.get(0)).getObj());

        // An unknown path: the server answers 404.
        String server = System.getProperty(ApiEnvironmentConfig.SERVER_SETTING, ApiEnvironmentConfig.DEFAULT_SERVER);
        // Every endpoint now resolves under a path the server does not know. The finally block
        // restores the property even if the call throws.
        System.setProperty(ApiEnvironmentConfig.SERVER_SETTING, server + "/nowhere");
        try {
            ApiHttpHelper.getInstance().getHotSearch(callBack);
        } finally {
            System.setProperty(ApiEnvironmentConfig.SERVER_SETTING, server);
        }
        await(() -> answers.size() == 2);
        // A non-2xx reply reaches onFailure as a Retrofit HttpException that carries the status
        // code.
        assertEquals(404, ((HttpException) answers.get(1)).code());
    }

    /**
     * Subscribes on io and observes on the Android main thread; the empty anonymous ChildObserver
     * turns each result into Callback calls.
     */
    private static void subscribe(Observable<ApiResult> call, Callback callback) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<ApiResult>(callback) {
                });
    }

    @Test
    public void notLoggedInAndServerErrorReachTheModelCallback() throws Exception {
        List<String> calls = new ArrayList<>();
        subscribe(new DataManager().getUserDetail(), recorder(calls));
        await(() -> !calls.isEmpty());
        // With no token, the user-detail reply becomes an onWarning whose last argument is
        // GlobalVar.NOT_LOGIN.
        assertTrue(calls.toString(), calls.get(0).startsWith("onWarning") && calls.get(0).endsWith(", " + GlobalVar.NOT_LOGIN + "]"));

        calls.clear();
        String server = System.getProperty(ApiEnvironmentConfig.SERVER_SETTING, ApiEnvironmentConfig.DEFAULT_SERVER);
        System.setProperty(ApiEnvironmentConfig.SERVER_SETTING, server + "/nowhere");
        RetrofitHelper helper;
        try {
            // The URL is read when RetrofitHelper is constructed, so only this instance points at
            // the unknown path.
            helper = new RetrofitHelper();
        } finally {
            System.setProperty(ApiEnvironmentConfig.SERVER_SETTING, server);
        }
        subscribe(helper.getService().getUserDetail(), recorder(calls));
        await(() -> !calls.isEmpty());
        // The 404 is reported as onFailure with GlobalVar.ERROR_MSG and code -1, not with the HTTP
        // status.
        assertEquals("onFailure [" + GlobalVar.ERROR_MSG + ", -1]", calls.get(0));
    }
}
