package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * JSON envelope of the RetrofitService calls: status "10200" with success true carries the
 * payload in obj; message and code tell of a failure; token comes with a log-in.
 */
public class ApiResult implements Serializable {
    private String status;
    private String message;
    private String code;
    private boolean success;
    private Object obj;
    private String token;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
