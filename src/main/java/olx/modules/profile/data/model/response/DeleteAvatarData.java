/*
 * Carries an avatar-delete reply: an int status and a nested avatar holding three URL strings.
 */
package olx.modules.profile.data.model.response;

import olx.data.responses.Model;

public class DeleteAvatarData extends Model {

    public int status;
    public ProfileAvatar avatar;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAvatar(ProfileAvatar avatar) {
        this.avatar = avatar;
    }

    /**
     * Has the same fields as the other nested ProfileAvatar types but is a distinct type, so
     * instances are not interchangeable with them.
     */
    public static class ProfileAvatar extends Model {

        private String smallUrl;
        private String mediumUrl;
        private String largeUrl;

        public void setSmallUrl(String smallUrl) {
            this.smallUrl = smallUrl;
        }

        public void setMediumUrl(String mediumUrl) {
            this.mediumUrl = mediumUrl;
        }

        public void setLargeUrl(String largeUrl) {
            this.largeUrl = largeUrl;
        }

    }
}
