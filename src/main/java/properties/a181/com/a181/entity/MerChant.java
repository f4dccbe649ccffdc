/*
 * Holds an agent company's id, name and logo path, together with the ImUserBean linked to it.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * An agent company (merchant), with the IM user that answers for it.
 */
public class MerChant implements Serializable {
    /**
     * A primitive int, so an unset id reads as 0.
     */
    private int id;
    private String name;
    private String logo;
    /**
     * Null until set, so code that reaches the IM user checks it first.
     */
    private ImUserBean imUser;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public ImUserBean getImUser() {
        return imUser;
    }

    public void setImUser(ImUserBean imUser) {
        this.imUser = imUser;
    }
}
