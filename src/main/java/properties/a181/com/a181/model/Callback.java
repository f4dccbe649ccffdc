package properties.a181.com.a181.model;

/**
 * Receiver for model outcomes: results carry an int or String tag, and failures carry a message
 * and an int code.
 */
public interface Callback<T> {
    void onResult(T result, int tag);
    void onTaggedResult(T result, String tag);
    void showToast(String msg);
    void onFailure(String errMsg, int errCode);
    void onWarning(String errMsg,int tag);
    void onNetworkError();
}
