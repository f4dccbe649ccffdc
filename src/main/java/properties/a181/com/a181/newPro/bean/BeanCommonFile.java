/*
 * Describes one media file by type, owning id, URL, length, local path and name. It is filled
 * through its Builder, which can set any subset of fields and then copies all of them into a new
 * instance.
 */
package properties.a181.com.a181.newPro.bean;

import androidx.annotation.IntDef;

/**
 * <p>描述：通用文件</p>
 * <ui>
 * <li>0 视频</li>
 * <li>1 图片</li>
 * <li>2 文本 / 语音</li>
 * </ui>
 */
public class BeanCommonFile {

    /**
     * VOICE is declared equal to TEXT, so both are 2 and a type value cannot tell voice from text.
     */
    @IntDef({key.PIC, key.VEDIO, key.TEXT, key.VOICE})
    public @interface key {
        int VEDIO = 0;
        int PIC = 1;
        int TEXT = 2;
        int VOICE = TEXT;
    }

    /**
     * 文件类型 建议用常量
     */
    private int type;
    /**
     * id  是项目的id 或者户型id  用于后台解析
     */
    private int id;
    /**
     * 地址
     */
    private String url;
    /**
     * 内容长度
     */
    private String fileLength;
    /**
     * 存储地址
     */
    private String filePath;
    /**
     * 文件名称
     */
    private String fileName;

    public BeanCommonFile() {
    }


    /**
     * The constructor is private, so building starts from aBeanCommonFile(). Each with method
     * returns the same builder so calls can be chained.
     */
    public static final class Builder {
        private int type;
        private int id;
        private String url;
        private String fileLength;
        private String filePath;
        private String fileName;

        private Builder() {
        }

        public static Builder aBeanCommonFile() {
            return new Builder();
        }

        public Builder withType(int type) {
            this.type = type;
            return this;
        }

        public Builder withId(int id) {
            this.id = id;
            return this;
        }

        public Builder withUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder withFileLength(String fileLength) {
            this.fileLength = fileLength;
            return this;
        }

        public Builder withFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder withFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /**
         * Fields never set keep their defaults: 0 for type and id, null for the strings. Each call
         * returns a new instance holding the builder's current values.
         */
        public BeanCommonFile build() {
            BeanCommonFile beanCommonFile = new BeanCommonFile();
            beanCommonFile.type = this.type;
            beanCommonFile.id = this.id;
            beanCommonFile.url = this.url;
            beanCommonFile.fileLength = this.fileLength;
            beanCommonFile.filePath = this.filePath;
            beanCommonFile.fileName = this.fileName;
            return beanCommonFile;
        }
    }
}
