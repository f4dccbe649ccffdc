package com.lornevex.httpprotocol.bean;

/**
 * Gson bean for single-object responses. Any field missing from the JSON stays null.
 */
public class EssenceHttpResponse<T> {
    private T obj;
    private String status;
    private String token;

    public T getObj() {
        return obj;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
