package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * The IM sign-in token kept for the logged-in user.
 */
public class ImTokenBean implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
