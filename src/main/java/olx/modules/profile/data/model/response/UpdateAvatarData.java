/*
 * Carries an avatar-update reply: an int status and a nested avatar whose three URLs can be read
 * back through getters.
 */
package olx.modules.profile.data.model.response;

import olx.data.responses.Model;

public class UpdateAvatarData extends Model {

    /**
     * Starts at 0 and holds only what setStatus or a direct assignment put there; no value range
     * is checked.
     */
    public int status;
    public ProfileAvatar avatar;

    public void setStatus(int status) {
        this.status = status;
    }

    public ProfileAvatar getAvatar() {
        return avatar;
    }

    public void setAvatar(ProfileAvatar avatar) {
        this.avatar = avatar;
    }

    /**
     * A distinct type from the other nested ProfileAvatar classes, despite having equal fields.
     */
    public static class ProfileAvatar extends Model {

        private String smallUrl;
        private String mediumUrl;
        private String largeUrl;

        public String getSmallUrl() {
            return smallUrl;
        }

        public void setSmallUrl(String smallUrl) {
            this.smallUrl = smallUrl;
        }

        public String getMediumUrl() {
            return mediumUrl;
        }

        public void setMediumUrl(String mediumUrl) {
            this.mediumUrl = mediumUrl;
        }

        public String getLargeUrl() {
            return largeUrl;
        }

        public void setLargeUrl(String largeUrl) {
            this.largeUrl = largeUrl;
        }

    }
}
