/*
 * Holds one page of comments as beans with plain getters and setters: the outer content is the
 * list of entries, while each ContentBean's own content is the text of that comment.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of article comments.
 */
public class CommentListBean implements Serializable {
    /**
     * Null until set, so callers check for null as well as for an empty list before iterating.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One comment; createTime is epoch milliseconds and userPhoto a path under the image base URL.
     */
    public static class ContentBean implements Serializable {
        private String content;
        /**
         * A primitive long, so an unset time reads as 0 rather than null.
         */
        private long createTime;
        private String userName;
        private String userPhoto;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }
    }
}
