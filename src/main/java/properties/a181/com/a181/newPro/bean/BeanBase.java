/*
 * Serializable response holder with a message, a long obj value and an int status, exposed through
 * plain getters and setters.
 */
package properties.a181.com.a181.newPro.bean;

import java.io.Serializable;

public class BeanBase implements Serializable {
    private String msg;
    private long obj;
    private int status;

    public String getMsg() {
        return this.msg;
    }

    public long getObj() {
        return this.obj;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(long obj) {
        this.obj = obj;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
