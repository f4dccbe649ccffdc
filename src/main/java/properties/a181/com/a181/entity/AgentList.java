package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of agents (merchants); content holds the entries.
 */
public class AgentList implements Serializable {
    private List<MerChant> content;

    public List<MerChant> getContent() {
        return content;
    }

    public void setContent(List<MerChant> content) {
        this.content = content;
    }
}
