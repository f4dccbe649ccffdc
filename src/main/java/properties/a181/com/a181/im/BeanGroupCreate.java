/*
 * Holds a group-creation result: an id, a name and a nested user object. It has getters only, so
 * the private fields cannot be set through any method shown here.
 */
package properties.a181.com.a181.im;

import java.io.Serializable;

public class BeanGroupCreate implements Serializable {

    private String id;
    private ObjBean obj;
    private String name;


    public String getId() {
        return id;
    }

    public ObjBean getObj() {
        return obj;
    }

    public String getName() {
        return name;
    }

    /**
     * The nested user record carries a user name and a user id. It also exposes getters only.
     */
    public static class ObjBean {

        private String userName;
        private String userId;

        public String getUserName() {
            return userName;
        }

        public String getUserId() {
            return userId;
        }
    }

}
