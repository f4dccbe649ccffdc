/*
 * Holds the id and name of an IM group as two Strings, both null until set.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * An IM group created by the server.
 */
public class ImGroupBean implements Serializable {
    /**
     * A String id, so it must be compared with equals rather than ==.
     */
    private String groupId;
    private String groupName;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
