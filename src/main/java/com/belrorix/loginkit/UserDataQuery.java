package com.belrorix.loginkit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builder class that creates query strings that are consumable by
 * {@link LoginService#fetchUserData(UserDataQuery, UserDataCallback)}
 */
public final class UserDataQuery {

  public final String query;

  /**
   * This takes a raw query string without any builder defaults, and fetchUserData passes it
   * unchanged to the network client.
   */
  public UserDataQuery(String query) {
    this.query = query;
  }

  public static Builder builder() {
    return new UserDataQuery.Builder();
  }

  public String getQuery() {
    return this.query;
  }

  public static class Builder {

    public static final String DISPLAY_NAME = "displayName";
    public static final String EXTERNAL_ID = "externalID";
    public static final String ID_TOKEN = "idToken";
    public boolean displayName;
    public boolean externalId;
    public boolean idToken;
    public @Nullable Bitmoji bitmojiAvatar;

    private Builder() {
    }

    /**
     * Constructs a new {@link UserDataQuery} object with an embedded
     * {@link String} value that is used to make GraphQL calls
     *
     * @return a {@link UserDataQuery} object
     */
    public UserDataQuery build() {
      // An empty selection falls back to every field, including a default Bitmoji block that has
      // both avatar fields.
      if (!displayName && !externalId && !idToken && (bitmojiAvatar == null)) {
        displayName = true;
        externalId = true;
        idToken = true;
        bitmojiAvatar = Bitmoji.builder().build();
      }
      // Unselected fields become empty strings, so the four slots stay fixed. For example,
      // withDisplayName() alone builds "{me{displayName   }}".
      final String displayNameField = displayName ? DISPLAY_NAME : "";
      final String externalIdField = externalId ? EXTERNAL_ID : "";
      final String idTokenField = idToken ? ID_TOKEN : "";
      final String bitmojiAvatarField = bitmojiAvatar != null ? bitmojiAvatar.getValue() : "";
      return new UserDataQuery(
              String.format(
                      "{me{%s %s %s %s}}",
                      displayNameField,
                      externalIdField,
                      idTokenField,
                      bitmojiAvatarField));
    }

    /**
     * Allows to add a {@link Bitmoji} object to the username query to fetch
     * bitmoji and other avatar related information
     *
     * @param bitmojiAvatar a {@link Bitmoji} object
     * @return a {@link Builder} object to chain calls
     */
    public Builder setBitmoji(@NonNull Bitmoji bitmojiAvatar) {
      // This replaces any earlier Bitmoji. A set Bitmoji counts as a selection on its own, so
      // build() then leaves the other three fields off.
      this.bitmojiAvatar = bitmojiAvatar;
      return this;
    }

    /**
     * Enables the fetching of User's Display Name
     *
     * @return a {@link Builder} object with Display Name set to true
     */
    public Builder withDisplayName() {
      displayName = true;
      return this;
    }

    /**
     * Enables the fetching of User's External Id
     *
     * @return a {@link Builder} object with External Id set to true
     */
    public Builder withExternalId() {
      externalId = true;
      return this;
    }

    /**
     * Enables the fetching of User's Id Token
     *
     * @return a {@link Builder} object with Id Token set to true
     */
    public Builder withIdToken() {
      idToken = true;
      return this;
    }
  }
}
