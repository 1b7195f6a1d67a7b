/*
 * Holds one user's profile fields plus a nested avatar record of three URL strings; the fields are
 * public and each also has a setter.
 */
package olx.modules.profile.data.model.response;

import olx.data.responses.Model;

public class ProfileData extends Model {

    /**
     * Defaults to 0 until setUserId runs, so a 0 cannot be told apart from an unset id here.
     */
    public int userId;
    public String email;
    /**
     * Kept as the raw string it was set with; no date parsing or format check happens here.
     */
    public String memberSince;
    public String phone;
    public String userName;
    /**
     * Null until setAvatar runs, so callers of getAvatar() must handle null.
     */
    public ProfileAvatar avatar;
    /**
     * There is no getter for this field, so readers use the public field directly. The same holds
     * for userId and email.
     */
    public boolean verified;
    /**
     * Pairs with loginWithValue, but the two are set independently, so nothing here keeps them
     * consistent.
     */
    public String loginWith;
    public String loginWithValue;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMemberSince() {
        return memberSince;
    }

    public void setMemberSince(String memberSince) {
        this.memberSince = memberSince;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getLoginWith() {
        return loginWith;
    }

    public void setLoginWith(String loginWith) {
        this.loginWith = loginWith;
    }

    public String getLoginWithValue() {
        return loginWithValue;
    }

    public void setLoginWithValue(String loginWithValue) {
        this.loginWithValue = loginWithValue;
    }

    /**
     * Unlike the nested avatar of DeleteAvatarData, this one has getters for all three URLs; each
     * URL is null until its setter runs.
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
