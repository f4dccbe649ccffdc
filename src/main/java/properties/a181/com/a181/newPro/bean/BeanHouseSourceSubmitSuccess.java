/*
 * Serializable response holding a message, an int status and a bare long obj rather than a nested
 * object; unset fields read as null or 0.
 */
package properties.a181.com.a181.newPro.bean;

import java.io.Serializable;

public class BeanHouseSourceSubmitSuccess implements Serializable {


    private String msg;
    private long obj;
    private int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getObj() {
        return obj;
    }

    public void setObj(long obj) {
        this.obj = obj;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
