/*
 * Holds one entrance response: a total count plus a list of content entries, each a title and link
 * pair. Both levels extend Model and expose plain getters and setters, so values are filled in
 * from outside.
 */
package olx.modules.entrance.data.model.response;

import java.util.List;

import olx.data.responses.Model;

/**
 * Class for define API response data
 */
public class EntranceData extends Model {

    /**
     * The public field and getTotal/setTotal read and write this same value.
     */
    public int total;

    /**
     * Not initialised here, so it stays null, not empty, until set.
     */
    public List<EntranceContent> contents;

    public EntranceData() {
    }

    public static class EntranceContent extends Model {

        private String title;

        private String link;

        public EntranceContent() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<EntranceContent> getContents() {
        return contents;
    }

    public void setContents(List<EntranceContent> contents) {
        this.contents = contents;
    }
}
