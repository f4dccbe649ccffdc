/*
 * Models a response envelope whose obj holds four int counts: failure, pass, pending and sold.
 * Neither class implements Serializable, unlike the other envelope beans in this package.
 */
package properties.a181.com.a181.newPro.bean;

public class BeanTabNum {

    private String msg;
    private ObjBean obj;
    private int status;

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The four counts are independent and no total is derived. A caller that needs a total must
     * add them, for example 2 + 5 + 1 + 3 = 11.
     */
    public static class ObjBean {

        /**
         * Each count reads as 0 when never set, which cannot be told apart from a real zero.
         */
        private int failureCount;
        private int passCount;
        private int pendingCount;
        private int soldCount;

        public int getFailureCount() {
            return failureCount;
        }

        public int getPassCount() {
            return passCount;
        }

        public int getPendingCount() {
            return pendingCount;
        }

        public int getSoldCount() {
            return soldCount;
        }

        public void setFailureCount(int failureCount) {
            this.failureCount = failureCount;
        }

        public void setPassCount(int passCount) {
            this.passCount = passCount;
        }

        public void setPendingCount(int pendingCount) {
            this.pendingCount = pendingCount;
        }

        public void setSoldCount(int soldCount) {
            this.soldCount = soldCount;
        }
    }
}
