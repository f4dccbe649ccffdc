/*
 * Pairs an int fid, which reads 0 when unset, with a name string; the class has no logic beyond
 * its getters and setters.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * A community topic type.
 */
public class ZtCommunityTypeBean implements Serializable {
    private int fid;
    private String name;

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
