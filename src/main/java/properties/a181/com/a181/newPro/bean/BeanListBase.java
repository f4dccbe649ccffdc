package properties.a181.com.a181.newPro.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holder of a message, a list of strings (e.g. uploaded file paths) and an int status code.
 */
public class BeanListBase implements Serializable {
    private String msg;
    private int status;
    private List<String> obj;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<String> getObj() {
        return obj;
    }

    public void setObj(List<String> obj) {
        this.obj = obj;
    }
}
