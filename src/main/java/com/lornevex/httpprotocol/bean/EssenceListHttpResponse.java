/*
 * Mutable holder for a reply whose obj field is a list of T beside status and token strings, each
 * with a plain getter and setter, and fields stay null until set.
 */
package com.lornevex.httpprotocol.bean;

import java.util.List;

public class EssenceListHttpResponse<T> {
    private List<T> obj;
    private String status;
    private String token;

    public List<T> getObj() {
        return obj;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public void setObj(List<T> obj) {
        this.obj = obj;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
