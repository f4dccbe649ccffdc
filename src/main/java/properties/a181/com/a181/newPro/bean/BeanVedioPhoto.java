/*
 * Describes one photo or video file entry with ten String fields: location, id, length, cover,
 * name, URL, type code, remarks and fields for video time and position. There are no setters, so
 * the only way to fill a BeanVedioPhoto is through its nested Builder, whose build() copies the
 * builder's current values into a new instance. Unlike the user beans, this class is not
 * Serializable.
 */
package properties.a181.com.a181.newPro.bean;

/**
 * Fields are only assigned inside Builder.build, so code outside this file cannot change a built
 * instance; any field never given to the builder stays null.
 */
public class BeanVedioPhoto {

    private String filePath;
    private String id;
    private String fileLength;
    private String fileVedioTime;
    private String position;
    private String fileCoverUrl;
    private String fileName;
    private String fileUrl;
    private String typeCode;
    private String fileRemarks;

    public String getFileCoverUrl() {
        return fileCoverUrl;
    }

    public String getFileLength() {
        return fileLength;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileRemarks() {
        return fileRemarks;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileVedioTime() {
        return fileVedioTime;
    }

    public String getId() {
        return id;
    }

    public String getPosition() {
        return position;
    }

    public String getTypeCode() {
        return typeCode;
    }

    /**
     * Obtained only through aBeanVedioPhoto, since the constructor is private; each with method
     * stores one value and returns the same builder so calls can be chained.
     */
    public static final class Builder {
        private String filePath;
        private String id;
        private String fileLength;
        private String fileVedioTime;
        private String position;
        private String fileCoverUrl;
        private String fileName;
        private String fileUrl;
        private String typeCode;
        private String fileRemarks;

        private Builder() {
        }

        /**
         * Returns a fresh, empty builder on each call, so separate builds do not share state
         * unless the caller reuses one builder.
         */
        public static Builder aBeanVedioPhoto() {
            return new Builder();
        }

        /**
         * Copies the values present at this moment; calling a with method afterwards and building
         * again gives a second object and leaves the first one unchanged.
         */
        public BeanVedioPhoto build() {
            BeanVedioPhoto beanVedioPhoto = new BeanVedioPhoto();
            beanVedioPhoto.filePath = this.filePath;
            beanVedioPhoto.id = this.id;
            beanVedioPhoto.fileLength = this.fileLength;
            beanVedioPhoto.fileVedioTime = this.fileVedioTime;
            beanVedioPhoto.position = this.position;
            beanVedioPhoto.fileCoverUrl = this.fileCoverUrl;
            beanVedioPhoto.fileName = this.fileName;
            beanVedioPhoto.fileUrl = this.fileUrl;
            beanVedioPhoto.typeCode = this.typeCode;
            beanVedioPhoto.fileRemarks = this.fileRemarks;
            return beanVedioPhoto;
        }

        /**
         * Accepts null and any string without checks; fileLength, position and the other
         * numeric-sounding fields are also plain Strings, so parsing is left to the reader.
         */
        public Builder withFileCoverUrl(String fileCoverUrl) {
            this.fileCoverUrl = fileCoverUrl;
            return this;
        }

        public Builder withFileLength(String fileLength) {
            this.fileLength = fileLength;
            return this;
        }

        public Builder withFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder withFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder withFileRemarks(String fileRemarks) {
            this.fileRemarks = fileRemarks;
            return this;
        }

        public Builder withFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
            return this;
        }

        public Builder withFileVedioTime(String fileVedioTime) {
            this.fileVedioTime = fileVedioTime;
            return this;
        }

        public Builder withId(String id) {
            this.id = id;
            return this;
        }

        public Builder withPosition(String position) {
            this.position = position;
            return this;
        }

        public Builder withTypeCode(String typeCode) {
            this.typeCode = typeCode;
            return this;
        }
    }
}
