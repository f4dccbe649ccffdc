/*
 * Holds the values of one login request as plain String fields with getters and setters and no
 * validation: account, method, mobile number, password, SMS captcha and token.
 */
package properties.a181.com.a181.newPro.bean;

public class BeanLogin {

    /**
     * 登录数据
     */
    String account ;
    /**
     * These fields have no access modifier, so code in the same package can read or write them
     * directly, bypassing the setters.
     */
    String method ;
    String mobileHome ;
    String password ;
    String smsCaptcha ;
    String token ;

    public String getAccount() {
        return account;
    }

    public String getMethod() {
        return method;
    }

    public String getMobileHome() {
        return mobileHome;
    }

    public String getPassword() {
        return password;
    }

    public String getSmsCaptcha() {
        return smsCaptcha;
    }

    public String getToken() {
        return token;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMobileHome(String mobileHome) {
        this.mobileHome = mobileHome;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSmsCaptcha(String smsCaptcha) {
        this.smsCaptcha = smsCaptcha;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
