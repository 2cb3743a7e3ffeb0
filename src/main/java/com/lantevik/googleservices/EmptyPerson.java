/*
 * Supplies a placeholder Person in which almost every field is absent: object getters return null,
 * counts and enum-like ints return 0, and has-checks return false. The two exceptions are the
 * display name and the id. They return empty strings and report themselves present through
 * hasDisplayName and hasId, so callers that check presence before reading get a non-null value.
 */
package com.lantevik.googleservices;

import com.google.android.gms.plus.model.people.Person;

import java.util.List;

final class EmptyPerson implements Person {
  public EmptyPerson() {
  }

  /**
   * Freezing hands back this same object through self(); the class has no fields, so there is no
   * state to copy.
   */
  @Override
  public Object freeze() {
    return self();
  }

  public Person self() {
    return this;
  }

  @Override
  public AgeRange getAgeRange() {
    return null;
  }

  @Override
  public String getAboutMe() {
    return null;
  }

  @Override
  public String getBirthday() {
    return null;
  }

  @Override
  public String getBraggingRights() {
    return null;
  }

  @Override
  public int getCircledByCount() {
    return 0;
  }

  @Override
  public Cover getCover() {
    return null;
  }

  @Override
  public String getCurrentLocation() {
    return null;
  }

  /**
   * Empty string rather than null, matching hasDisplayName returning true.
   */
  @Override
  public String getDisplayName() {
    return "";
  }

  @Override
  public int getGender() {
    return 0;
  }

  /**
   * Like the display name, the id is an empty string that hasId reports as present.
   */
  @Override
  public String getId() {
    return "";
  }

  @Override
  public Image getImage() {
    return null;
  }

  @Override
  public String getLanguage() {
    return null;
  }

  @Override
  public Name getName() {
    return null;
  }

  @Override
  public String getNickname() {
    return null;
  }

  @Override
  public int getObjectType() {
    return 0;
  }

  /**
   * Lists are null, not empty, so callers must check hasOrganizations, hasPlacesLived, hasUrls or
   * hasEmails (all false) before iterating.
   */
  @Override
  public List getOrganizations() {
    return null;
  }

  @Override
  public List getPlacesLived() {
    return null;
  }

  @Override
  public int getPlusOneCount() {
    return 0;
  }

  @Override
  public int getRelationshipStatus() {
    return 0;
  }

  @Override
  public String getTagline() {
    return null;
  }

  @Override
  public String getUrl() {
    return null;
  }

  @Override
  public List getUrls() {
    return null;
  }

  @Override
  public List getEmails() {
    return null;
  }

  @Override
  public boolean hasEmails() {
    return false;
  }

  @Override
  public boolean hasAgeRange() {
    return false;
  }

  @Override
  public boolean hasAboutMe() {
    return false;
  }

  @Override
  public boolean hasBirthday() {
    return false;
  }

  @Override
  public boolean hasBraggingRights() {
    return false;
  }

  @Override
  public boolean hasCircledByCount() {
    return false;
  }

  @Override
  public boolean hasCover() {
    return false;
  }

  @Override
  public boolean hasCurrentLocation() {
    return false;
  }

  /**
   * One of only two has-checks that return true; it pairs with the empty-string getDisplayName.
   */
  @Override
  public boolean hasDisplayName() {
    return true;
  }

  @Override
  public boolean hasGender() {
    return false;
  }

  @Override
  public boolean hasId() {
    return true;
  }

  @Override
  public boolean hasImage() {
    return false;
  }

  @Override
  public boolean hasIsPlusUser() {
    return false;
  }

  @Override
  public boolean hasLanguage() {
    return false;
  }

  @Override
  public boolean hasName() {
    return false;
  }

  @Override
  public boolean hasNickname() {
    return false;
  }

  @Override
  public boolean hasObjectType() {
    return false;
  }

  @Override
  public boolean hasOrganizations() {
    return false;
  }

  @Override
  public boolean hasPlacesLived() {
    return false;
  }

  @Override
  public boolean hasPlusOneCount() {
    return false;
  }

  @Override
  public boolean hasRelationshipStatus() {
    return false;
  }

  @Override
  public boolean hasTagline() {
    return false;
  }

  @Override
  public boolean hasUrl() {
    return false;
  }

  @Override
  public boolean hasUrls() {
    return false;
  }

  @Override
  public boolean hasVerified() {
    return false;
  }

  @Override
  public boolean isHasApp() {
    return false;
  }

  @Override
  public boolean hasHasApp() {
    return false;
  }

  @Override
  public boolean isPlusUser() {
    return false;
  }

  @Override
  public boolean isVerified() {
    return false;
  }
}
