/*
 * Describes a profile through text fields, counts, int-coded values, nested parts and raw Lists
 * with no element type. Most getters pair with a hasX. The booleans pair differently: isPlusUser
 * goes with hasIsPlusUser, isVerified with hasVerified, and isHasApp with hasHasApp.
 */
package com.google.android.gms.plus.model.people;

import com.google.android.gms.common.data.Freezable;

import java.util.List;

/**
 * A person's profile. Each hasX tells whether the matching getter has a value.
 */
public interface Person extends Freezable {
  public AgeRange getAgeRange();

  public String getAboutMe();

  public String getBirthday();

  public String getBraggingRights();

  /**
   * Counts are plain ints; check hasCircledByCount or hasPlusOneCount to learn whether a count was
   * set.
   */
  public int getCircledByCount();

  public Cover getCover();

  public String getCurrentLocation();

  public String getDisplayName();

  public int getGender();

  public String getId();

  public Image getImage();

  public String getLanguage();

  public Name getName();

  public String getNickname();

  public int getObjectType();

  /**
   * Raw Lists: the element type is not declared, so items come out as Object and must be cast.
   */
  public List getOrganizations();

  public List getPlacesLived();

  public int getPlusOneCount();

  public int getRelationshipStatus();

  public String getTagline();

  public String getUrl();

  public List getUrls();

  public List getEmails();

  /**
   * hasEmails sits apart from the other hasX methods but pairs with getEmails the same way.
   */
  public boolean hasEmails();

  public boolean hasAgeRange();

  public boolean hasAboutMe();

  public boolean hasBirthday();

  public boolean hasBraggingRights();

  public boolean hasCircledByCount();

  public boolean hasCover();

  public boolean hasCurrentLocation();

  public boolean hasDisplayName();

  public boolean hasGender();

  public boolean hasId();

  public boolean hasImage();

  public boolean hasIsPlusUser();

  public boolean hasLanguage();

  public boolean hasName();

  public boolean hasNickname();

  public boolean hasObjectType();

  public boolean hasOrganizations();

  public boolean hasPlacesLived();

  public boolean hasPlusOneCount();

  public boolean hasRelationshipStatus();

  public boolean hasTagline();

  public boolean hasUrl();

  public boolean hasUrls();

  public boolean hasVerified();

  public boolean isHasApp();

  public boolean hasHasApp();

  public boolean isPlusUser();

  public boolean isVerified();

  /**
   * AgeRange, Cover, Image and Name declare no members, so nothing can be read through these
   * types.
   */
  public interface AgeRange {
  }

  public interface Cover {
  }

  public interface Image {
  }

  public interface Name {
  }
}
