/*
 * Serializable holder for one page of ZiXunList items plus a BigDecimal total count, both null
 * until set.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ZiXunSearchDetail implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form readable after recompiling, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = -13827860758409812L;
    private List<ZiXunList> content;
    private BigDecimal total;

    /**
     * The total field is read and written through the name articleTotal, so bean-style code sees a
     * property called articleTotal.
     */
    public BigDecimal getArticleTotal() {
        return total;
    }

    public List<ZiXunList> getContent() {
        return content;
    }

    public void setArticleTotal(BigDecimal articleTotal) {
        this.total = articleTotal;
    }

    public void setContent(List<ZiXunList> content) {
        this.content = content;
    }

}
