/*
 * Holds two search-filter strings, an article type and a keyword, that are fixed once built: the
 * only constructor is private and takes a Builder, and there are no setters. The class is
 * Serializable, while its Builder is not, which is fine because no built object keeps a reference
 * to it.
 */
package properties.a181.com.a181.newPro.bean;

import java.io.Serializable;

public class FilterHouseCircle implements Serializable{

    private String articleType;
    private String keyWord;

    private FilterHouseCircle(Builder builder) {
        articleType = builder.articleType;
        keyWord = builder.keyWord;
    }


    public String getArticleType() {
        return articleType;
    }

    public String getKeyWord() {
        return keyWord;
    }


    public static final class Builder {
        private String articleType;
        private String keyWord;

        public Builder() {
        }

        public Builder articleType(String articleType) {
            this.articleType = articleType;
            return this;
        }

        public FilterHouseCircle build() {
            return new FilterHouseCircle(this);
        }

        /**
         * Either value may be left unset, in which case the built filter returns null for it.
         */
        public Builder keyWord(String val) {
            keyWord = val;
            return this;
        }
    }
}
