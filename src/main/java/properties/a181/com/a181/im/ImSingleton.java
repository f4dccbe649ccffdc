/*
 * Holds the IM session state in memory and mirrors part of it as JSON files under the app's files
 * directory. The token, visitor and login user each have their own file, are reloaded by the load
 * methods and are wiped together by clearSession. The unread totals and service user list live in
 * memory only. Each of these five fields has its own static read/write lock, so readers of one
 * value never wait on writers of another. The static methods reach the single lazily created
 * instance through getInstance.
 */
package properties.a181.com.a181.im;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import properties.a181.com.a181.BaseApplication;
import properties.a181.com.a181.entity.ImTokenBean;
import properties.a181.com.a181.entity.ImVisitorBean;
import properties.a181.com.a181.entity.LoginImUserBean;
import properties.a181.com.a181.entity.ServiceUserBean;
import properties.a181.com.a181.entity.UnReadTotalBean;
import properties.a181.com.a181.im.utils.FileAssist;
import properties.a181.com.a181.im.utils.ImLog;

public class ImSingleton {
    public static final String TAG = ImSingleton.class.getName();
    /**
     * Computed once when the class loads, so getStorageRoot runs at that moment; if no application
     * context exists yet, the root is empty and every file path below becomes relative.
     */
    public static final String appDataDir = ImSingleton.getStorageRoot() + "ThailandRealty181/appdata/";
    public static final String visitorImFile = appDataDir + "Im/visitorIm.json";
    public static final String tokenFile = appDataDir + "Im/token.json";
    public static final String loginImFile = appDataDir + "Im/useIm.json";
    /**
     * Starts at 1 and changes through setImType; clearSession is the only place here that sets it
     * to 4. It is read and written without a lock, unlike the beans below.
     */
    public int imType = 1;
    public boolean sessionFlag;
    /**
     * volatile lets the double-checked creation in getInstance hand a fully built object to other
     * threads.
     */
    private static volatile ImSingleton instance;
    /**
     * The locks are static, one per field, so they exist before any instance does and guard the
     * matching field of the instance that getInstance returns.
     */
    private static final ReentrantReadWriteLock unReadTotalLock = new ReentrantReadWriteLock();
    private static final ReentrantReadWriteLock visitorLock = new ReentrantReadWriteLock();
    private static final ReentrantReadWriteLock serviceUserLock = new ReentrantReadWriteLock();
    private static final ReentrantReadWriteLock loginImUserLock = new ReentrantReadWriteLock();
    private static final ReentrantReadWriteLock tokenLock = new ReentrantReadWriteLock();

    private List<UnReadTotalBean> unReadTotalList;
    private ImVisitorBean visitorBean;
    private List<ServiceUserBean> serviceUserList;
    private LoginImUserBean loginImUser;
    private ImTokenBean tokenBean;

    /**
     * The four checks compare the current value, so at most one is true, and all are false for any
     * other number.
     */
    public static boolean isTypeOne() {
        return getInstance().imType == 1;
    }

    public static boolean isTypeTwo() {
        return getInstance().imType == 2;
    }

    public static boolean isTypeThree() {
        return getInstance().imType == 3;
    }

    public static boolean isTypeFour() {
        return getInstance().imType == 4;
    }

    public static int getImType() {
        return getInstance().imType;
    }

    public static void setImType(int imType) {
        getInstance().imType = imType;
        Log.i(TAG, "setImType: " + imType);
    }

    public @interface ImType {
    }

    /**
     * serializeNulls writes null fields as explicit JSON nulls instead of dropping them, so a
     * saved file keeps every key. A new Gson is built on each call.
     */
    public static Gson createGson() {
        return new GsonBuilder()
                .serializeNulls().create();
    }

    public static void setSessionFlag(boolean sessionFlag) {
        getInstance().sessionFlag = sessionFlag;
    }

    public static boolean getSessionFlag() {
        return getInstance().sessionFlag;
    }

    /**
     * Replaces the cached token with the file's contents under the write lock, so getTokenBean
     * waits until the swap is done. Until a load or save runs, the cached token is null.
     */
    public static void loadTokenBean() {
        tokenLock.writeLock().lock();
        try {
            String tokenStr = FileIOUtils.readFile2String(tokenFile);
            getInstance().tokenBean = GsonUtils.fromJson(
                    tokenStr, ImTokenBean.class);
        } finally {
            tokenLock.writeLock().unlock();
        }
    }

    /**
     * Same pattern as loadTokenBean, for the visitor file and field.
     */
    public static void loadVisitorBean() {
        visitorLock.writeLock().lock();
        try {
            String visitorImStr = FileIOUtils.readFile2String(visitorImFile);
            getInstance().visitorBean = GsonUtils.fromJson(
                    visitorImStr, ImVisitorBean.class);
        } finally {
            visitorLock.writeLock().unlock();
        }
    }

    /**
     * Same pattern again, for the login user file and field.
     */
    public static void loadLoginImUser() {
        loginImUserLock.writeLock().lock();
        try {
            String loginImUserStr = FileIOUtils.readFile2String(loginImFile);
            getInstance().loginImUser = GsonUtils.fromJson(
                    loginImUserStr, LoginImUserBean.class);
        } finally {
            loginImUserLock.writeLock().unlock();
        }
    }

    /**
     * Stores the caller's list reference as it is. The lock covers only this reference swap, not
     * later changes made to the list itself.
     */
    public static void setUnReadTotalList(List<UnReadTotalBean> unReadTotalList) {
        unReadTotalLock.writeLock().lock();
        try {
            getInstance().unReadTotalList = unReadTotalList;
        } finally {
            unReadTotalLock.writeLock().unlock();
        }
    }

    /**
     * Returns the shared list, not a copy; it is null until first set and empty after
     * clearSession.
     */
    public static List<UnReadTotalBean> getUnReadTotalList() {
        unReadTotalLock.readLock().lock();
        try {
            return getInstance().unReadTotalList;
        } finally {
            unReadTotalLock.readLock().unlock();
        }
    }

    public static ImVisitorBean getVisitorBean() {
        visitorLock.readLock().lock();
        try {
            return getInstance().visitorBean;
        } finally {
            visitorLock.readLock().unlock();
        }
    }

    public static ImTokenBean getTokenBean() {
        tokenLock.readLock().lock();
        try {
            return getInstance().tokenBean;
        } finally {
            tokenLock.readLock().unlock();
        }
    }

    /**
     * Wraps the raw token in an ImTokenBean, writes it to the token file and only then caches it.
     * Both steps run under the write lock, so readers see either the old state or the new one.
     */
    public static void saveToken(String token) {
        tokenLock.writeLock().lock();
        try {
            ImTokenBean tokenBean = new ImTokenBean();
            tokenBean.setToken(token);
            FileAssist.writeString(ImSingleton.createGson().toJson(tokenBean), ImSingleton.tokenFile);
            getInstance().tokenBean = tokenBean;
        } finally {
            tokenLock.writeLock().unlock();
        }
    }

    /**
     * Caches first and then writes the file, both under the write lock, so the order is hidden
     * from getVisitorBean. A null bean is cached as null and written as the JSON text null.
     */
    public static void saveVisitorBean(ImVisitorBean visitorBean) {
        visitorLock.writeLock().lock();
        try {
            getInstance().visitorBean = visitorBean;
            FileAssist.writeString(ImSingleton.createGson().toJson(visitorBean), ImSingleton.visitorImFile);
        } finally {
            visitorLock.writeLock().unlock();
        }
    }

    public static void saveLoginImUser(LoginImUserBean loginImUser) {
        loginImUserLock.writeLock().lock();
        try {
            getInstance().loginImUser = loginImUser;
            FileAssist.writeString(ImSingleton.createGson().toJson(loginImUser), ImSingleton.loginImFile);
        } finally {
            loginImUserLock.writeLock().unlock();
        }
    }

    public static void setServiceUserList(List<ServiceUserBean> serviceUserList) {
        serviceUserLock.writeLock().lock();
        try {
            getInstance().serviceUserList = serviceUserList;
        } finally {
            serviceUserLock.writeLock().unlock();
        }
    }

    public static List<ServiceUserBean> getServiceUserList() {
        serviceUserLock.readLock().lock();
        try {
            return getInstance().serviceUserList;
        } finally {
            serviceUserLock.readLock().unlock();
        }
    }

    public static LoginImUserBean getLoginImUser() {
        loginImUserLock.readLock().lock();
        try {
            return getInstance().loginImUser;
        } finally {
            loginImUserLock.readLock().unlock();
        }
    }

    /**
     * Clears memory and the file together, so a later loadLoginImUser cannot bring the old user
     * back.
     */
    public static void clearLoginImUser() {
        loginImUserLock.writeLock().lock();
        try {
            getInstance().loginImUser = null;
            FileAssist.deleteFile(ImSingleton.loginImFile);
        } finally {
            loginImUserLock.writeLock().unlock();
        }
    }

    /**
     * Treats null (never set) and an empty list (after clearSession) the same. The list is read
     * through the locked getter, but the emptiness test runs after that lock is released.
     */
    public static boolean isUnReadTotalEmpty() {
        List<UnReadTotalBean> unReadTotals = ImSingleton.getUnReadTotalList();
        return unReadTotals == null || unReadTotals.isEmpty();
    }

    public static boolean isServiceUserListEmpty() {
        List<ServiceUserBean> serviceUserList = ImSingleton.getServiceUserList();
        return serviceUserList == null || serviceUserList.isEmpty();
    }

    /**
     * Returns the files directory path ending in a separator, or an empty string when there is no
     * application context. The static file paths above are built from it once.
     */
    public static String getStorageRoot() {
        String root = "";
        // The chat token and login user are kept in the app's private storage.
        Context context = BaseApplication.getAppContext();
        if (context != null) {
            File filesDir = context.getFilesDir();
            root = filesDir.getAbsolutePath() + File.separator;
        }
        return root;
    }

    /**
     * Resets all session state. The lists become empty rather than null, and the login user, token
     * and visitor leave memory and lose their files. imType ends at 4. Fields are cleared one
     * after another, each under its own lock, so another thread can see some already cleared and
     * others not yet.
     */
    public static void clearSession() {
        setUnReadTotalList(new ArrayList<>());
        setServiceUserList(new ArrayList<>());
        clearLoginImUser();
        // The token and visitor are cleared inline, since unlike the login user there is no
        // separate clear method for them.
        tokenLock.writeLock().lock();
        try {
            getInstance().tokenBean = null;
            FileAssist.deleteFile(tokenFile);
        } finally {
            tokenLock.writeLock().unlock();
        }
        visitorLock.writeLock().lock();
        try {
            getInstance().visitorBean = null;
            FileAssist.deleteFile(visitorImFile);
        } finally {
            visitorLock.writeLock().unlock();
        }
        setImType(4);
        Log.i(TAG, "tokenOut: " + "是不是被调了");
    }

    /**
     * Deletes the three files without taking the locks and without touching the cached fields, so
     * in-memory values stay until a load or clear replaces them.
     */
    public static void deleteImFiles() {
        ImLog.info(TAG, "deleteImFile");
        FileAssist.deleteFile(visitorImFile);
        FileAssist.deleteFile(tokenFile);
        FileAssist.deleteFile(loginImFile);
    }


    /**
     * Double-checked locking: the outer check skips the class lock once the instance exists. The
     * inner check stops two threads that both saw null from creating two instances.
     */
    public static ImSingleton getInstance() {
        if (null == instance) {
            synchronized (ImSingleton.class) {
                if (null == instance) {
                    instance = new ImSingleton();
                }
            }
        }
        return instance;
    }
}
