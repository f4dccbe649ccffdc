/*
 * Holds an error response as three fields, an error number, an error message and a return message,
 * which are set through setters and shown together by toString.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

public class HttpErrResult implements Serializable {

    private String errMsg;
    /**
     * Primitive, so it reads 0 until setErrNum is called.
     */
    private int errNum;
    private String retMsg;

    public String getErrMsg() {
        return errMsg;
    }

    public int getErrNum() {
        return errNum;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setErrNum(int errNum) {
        this.errNum = errNum;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    @Override
    public String toString() {
        return "HttpErrResult{" +
                "errNum=" + errNum +
                ", errMsg='" + errMsg + '\'' +
                ", retMsg='" + retMsg + '\'' +
                '}';
    }
}
