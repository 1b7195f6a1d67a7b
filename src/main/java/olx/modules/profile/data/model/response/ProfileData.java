package olx.modules.profile.data.model.response;

import olx.data.responses.Model;

/**
 * Profile response. Fields are public and also have setters, so either route can change them.
 * Unset strings stay null, userId stays 0 and verified stays false.
 */
public class ProfileData extends Model {

    public int userId;
    public String name;
    public String email;
    public String phone;
    public String address;
    public ProfileAvatar avatar;
    /**
     * There is no getter for this field, so readers use the public field directly. The same holds
     * for userId and name.
     */
    public boolean verified;
    public String bio;
    public String website;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public ProfileAvatar getAvatar() {
        return avatar;
    }

    public void setAvatar(ProfileAvatar avatar) {
        this.avatar = avatar;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * This type is distinct from the avatar classes in the avatar responses, even with the same
     * fields. Moving URLs between them means copying each field.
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
