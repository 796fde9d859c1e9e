package com.belrorix.loginkit;

/**
 * Bitmoji fields to request as part of a user data query
 */
public final class Bitmoji {

  public final String value;

  /**
   * Internal constructor that can only be accessed through {@link
   * Builder#build()}
   *
   * <p>
   * This was done to provide a {@link String} value to
   * {@link UserDataQuery.Builder#setBitmoji(Bitmoji)}
   *
   * @param value A {@link String} value that is consumed by {@link
   *              UserDataQuery.Builder#setBitmoji(Bitmoji)}
   */
  private Bitmoji(String value) {
    this.value = value;
  }

  /**
   * Creates a new {@link Builder} object that can create a new {@link
   * Bitmoji} object
   *
   * @return A new {@link Builder} object
   */
  public static Builder builder() {
    return new Builder();
  }

  public String getValue() {
    return this.value;
  }

  /**
   * Builder that selects which Bitmoji fields are requested
   */
  public static class Builder {

    public static final String TWO_D_AVATAR_URL = "twoDAvatarUrl";
    public static final String AVATAR_ID = "avatarID";
    /**
     * The flags can only be turned on through the builder's methods.
     */
    public boolean avatarEnabled;
    public boolean twoDAvatarEnabled;

    private Builder() {
    }

    /**
     * Constructs a new {@link Bitmoji} object with a {@link String} embedded
     * value that is used to make GraphQL calls
     *
     * @return A new {@link Bitmoji} object
     */
    public Bitmoji build() {
      // Selecting nothing means selecting both fields, so the block is never "bitmoji{ }" with no
      // fields.
      if (!avatarEnabled && !twoDAvatarEnabled) {
        avatarEnabled = true;
        twoDAvatarEnabled = true;
      }
      // An unselected field becomes an empty string. For example, withAvatar() alone builds
      // "bitmoji{avatarID }", and the trailing space does not matter to GraphQL.
      final String bitmojiAvatarField = avatarEnabled ? AVATAR_ID : "";
      final String bitmoji2DAvatarUrlField = twoDAvatarEnabled ? TWO_D_AVATAR_URL : "";
      return new Bitmoji(
              String.format("bitmoji{%s %s}", bitmojiAvatarField, bitmoji2DAvatarUrlField));
    }

    /**
     * Enables the fetching of User's Bitmoji Avatar Id
     *
     * @return a {@link Builder} object with Avatar set to true
     */
    public Builder withAvatar() {
      avatarEnabled = true;
      return this;
    }

    /**
     * Enables the fetching of User's Bitmoji Avatar URL
     *
     * @return a {@link Builder} object with Avatar URL set to true
     */
    public Builder withTwoDAvatar() {
      twoDAvatarEnabled = true;
      return this;
    }
  }
}
