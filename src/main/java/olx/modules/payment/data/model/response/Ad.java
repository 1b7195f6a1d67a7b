/*
 * Domain model for the ad attached to a transaction, filled from the wire ad by
 * OpenApi2WalletMapper. id and dataUrl have setters but no getters here. imageUrl is never set by
 * that mapper.
 */
package olx.modules.payment.data.model.response;

import java.io.Serializable;

import olx.data.responses.Model;

public class Ad extends Model implements Serializable {
    private String id;
    private String title;
    private String dataUrl;
    private String description;
    private String imageUrl;

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
