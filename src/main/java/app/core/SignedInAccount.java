/*
 * Holds a signed-in account's identity, tokens, profile data, expiry and granted scopes as a
 * parcelable value, with ids 1 to 12 tying each field to its parcel slot. Instances come from the
 * parceling constructor, from create through dispatch22 (which fills in the version, a default
 * expiry and a copy of the scopes), or from the JSON branch of dispatch22, which then sets
 * serverAuthCode. Account conversion, scope sets, the expiry check, equality, hashing and parcel
 * writing all run through handleCall, which dispatch, equals, hashCode and writeToParcel each call
 * with a fixed code. A second set of requested scopes sits beside grantedScopes, but only granted
 * scopes are parceled.
 */
package app.core;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

@SafeParcelable.Class(creator = "")
@KeepMarker4
public class SignedInAccount extends ParcelableBase implements ParcelableEntity {
  /**
   * Parcel slot 1; the create branch of dispatch22 sets it to 3, while the parceling constructor
   * keeps whatever value it is given.
   */
  @SafeParcelable.VersionField(
          getter = "",
          id = 1,
          type = "")
  @KeepMarker4
  public final int versionCode;
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
      @KeepMarker4
      public String userId;
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
      @KeepMarker4
      public String idToken;
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 4, type = "")
      @KeepMarker4
      public String email;
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 5, type = "")
      @KeepMarker4
      public String displayName;
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 6, type = "")
      @KeepMarker4
      public android.net.Uri photoUrl;
  /**
   * The create branch always passes null here; the JSON branch assigns it afterwards, so accounts
   * from the other factory paths keep null.
   */
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 7, type = "")
      @KeepMarker4
      public String serverAuthCode;
  /**
   * Held in seconds and compared with the clock value divided by 1000 in the expiry check, which
   * treats the account as expired 300 seconds early.
   */
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 8, type = "")
      @KeepMarker4
      public long expirationTime;
  /**
   * Part of equality and hashing; create passes it through AttrIds12.requireNonNull, but the
   * constructor does not check it, and a null here makes hashCode throw NullPointerException.
   */
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 9, type = "")
      @KeepMarker4
      public String uniqueId;
  /**
   * Stored as the constructor receives it; create passes its own ArrayList copy of the scope set.
   * Only this list goes into the parcel.
   */
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 10, type = "")
      @KeepMarker4
      public List<Feature> grantedScopes;
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 11, type = "")
      @KeepMarker4
      public String recordKey;
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 12, type = "")
      @KeepMarker4
      public String recordTag;
  /**
   * Scopes added after construction through the array branch of handleCall; the union branch joins
   * them with grantedScopes, and they are never written to the parcel.
   */
  @KeepMarker4
  public Set<Feature> scopes = new HashSet<>();
  /**
   * Static and non-final so tests can swap it; its result is divided by 1000 both for the default
   * expiry in create and in the expiry check.
   */
  @VisibleForTesting
  @KeepMarker4
  public static SdkDispatchable clock =
          DefaultClock.get();

  /**
   * Parcelable requires this static CREATOR field for reading instances back from a Parcel.
   */
  @KeepMarker4
  public static final Parcelable.Creator<SignedInAccount> CREATOR =
          new MetadataCreator();

  /**
   * Assigns every parcel field exactly as given, with no null checks or copies; the separate
   * scopes set starts empty.
   */
  @SafeParcelable.Constructor
  @KeepMarker4
  public SignedInAccount(
          @SafeParcelable.Param(id = 1)
          @KeepMarker4
              int versionCode,
          @SafeParcelable.Param(id = 2)
          @KeepMarker4
      String userId,
          @SafeParcelable.Param(id = 3)
          @KeepMarker4
      String idToken,
          @SafeParcelable.Param(id = 4)
          @KeepMarker4
      String email,
          @SafeParcelable.Param(id = 5)
          @KeepMarker4
      String displayName,
          @SafeParcelable.Param(id = 6)
          @KeepMarker4
      android.net.Uri photoUrl,
          @SafeParcelable.Param(id = 7)
          @KeepMarker4
      String serverAuthCode,
          @SafeParcelable.Param(id = 8)
          @KeepMarker4
              long expirationTime,
          @SafeParcelable.Param(id = 9)
          @KeepMarker4
      String uniqueId,
          @SafeParcelable.Param(id = 10)
          @KeepMarker4
      List<Feature> grantedScopes,
          @SafeParcelable.Param(id = 11)
          @KeepMarker4
      String recordKey,
          @SafeParcelable.Param(id = 12)
          @KeepMarker4
      String recordTag) {
    this.versionCode = versionCode;
    this.userId = userId;
    this.idToken = idToken;
    this.email = email;
    this.displayName = displayName;
    this.photoUrl = photoUrl;
    this.serverAuthCode = serverAuthCode;
    this.expirationTime = expirationTime;
    this.uniqueId = uniqueId;
    this.grantedScopes = grantedScopes;
    this.recordKey = recordKey;
    this.recordTag = recordTag;
  }

  /**
   * Static counterpart of handleCall: the reduced code selects a factory or comparison branch, and
   * unmatched codes return null. Every Throwable, including the checked JSONException from the
   * JSON branch, is rethrown unchanged through rethrowUnchecked.
   */
  public static Object dispatch22(int op, Object... args) {
    try {
      switch (op % (0x4f9f5f50 ^ KeyState.key())) {
        // Builds an Account from a decoded name and type, then creates a SignedInAccount whose
        // email and uniqueId are both that name, with no tokens and no scopes.
        case 9: {
          short nameKey = (short) (KeyState.key() ^ 0x278e);
          int[] nameCodes = new int["".length()];
          CharCursor nameCursor = new CharCursor("");
          int nameLength = 0;
          while (nameCursor.hasNext()) {
            int ch = nameCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            int shift = ArithmeticOps.combine(nameKey, nameKey) + nameKey;
            nameCodes[nameLength] = category.fromValue(IntegerOps.sum(shift + nameLength, value));
            nameLength++;
          }
          String accountName = new String(nameCodes, 0, nameLength);
          String accountType = LabelDecoder.decode("", (short) (SeedProvider.seed() ^ 0x228));
          Account account = new Account(accountName, accountType);
          HashSet<Feature> emptyScopes = new HashSet<>();
          // Passing 0L rather than null keeps the expiry at 0 instead of letting create take the
          // clock time.
          return create(null, null, account.name, null, null, null, null, 0L, account.name, emptyScopes);
        }
        case 10: {
          Feature feature = (Feature) args[0];
          Feature feature2 = (Feature) args[1];
          // Compares the first feature's name string, as returned by its dispatch, with the second
          // feature's name field; the result follows String.compareTo and is negative, zero or
          // positive.
          return ((String) feature.dispatch(53719)).compareTo(feature2.name);
        }
        case 11: {
          String json = (String) args[0];
          // A null or empty string yields null rather than an exception.
          if (TextUtils.isEmpty(json)) {
            return null;
          }
          JSONObject jsonObject = new JSONObject(json);
          int photoSeed = RandomSeeds.nextSeed();
          String photoUrlString = jsonObject.optString(ContinuationState2.decodeString("",
                  (short) (photoSeed ^ 0x3a75)), null);
          // A missing or empty photo entry leaves photoUrl null instead of parsing an empty Uri.
          android.net.Uri photoUrl = !TextUtils.isEmpty(photoUrlString) ? android.net.Uri.parse(photoUrlString) : null;

          short expiryKey = (short) KeyMixer.mix(KeyState.key(), 24984);
          int[] expiryCodes = new int["".length()];
          CharCursor expiryCursor = new CharCursor("");
          int expiryLength = 0;
          while (expiryCursor.hasNext()) {
            int ch = expiryCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            expiryCodes[expiryLength] = category.fromValue(category.byteLength(ch) - ArithmeticOps.combine(expiryKey, expiryLength));
            expiryLength = IntegerOps.sum(expiryLength, 1);
          }
          // This key is required: getString throws JSONException when it is missing, and parseLong
          // throws NumberFormatException on non-digits. Both escape through the catch below; for
          // example "1700" gives 1700.
          long expirationTimeSecs = Long.parseLong(jsonObject.getString(new String(expiryCodes, 0, expiryLength)));

          Set<Feature> scopeSet = new HashSet<>();
          // The scope array is also required; each string entry becomes one Feature, and an empty
          // array gives an empty set.
          JSONArray scopeArray = jsonObject.getJSONArray(KeyDecoder.decode("", (short) ViewStyle.mix(SeedProvider.seed(), 21711)));
          int scopeCount = scopeArray.length();
          int index = 0;
          while (index < scopeCount) {
            scopeSet.add(new Feature(scopeArray.getString(index)));
            index++;
          }

          int userIdKey = KeyState.key();
          int userIdShift = KeyState.key();
          // Unlike the other optional keys, this uses optString without a fallback, so a missing
          // user id becomes an empty string rather than null.
          String userId = jsonObject.optString(PairDecoder.decode("", (short) (userIdKey ^ 0xfd3),
                  (short) (userIdShift ^ 0x37e5)));

          short idTokenKey = (short) (RandomSeeds.nextSeed() ^ 0xa89);
          short idTokenShift = (short) KeyBlender.blend(RandomSeeds.nextSeed(), 7045);
          int[] idTokenCodes = new int["".length()];
          CharCursor idTokenCursor = new CharCursor("");
          int idTokenLength = 0;
          while (idTokenCursor.hasNext()) {
            int ch = idTokenCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            idTokenCodes[idTokenLength] = category.fromValue(ArithmeticOps.combine(idTokenKey, idTokenLength) + value + idTokenShift);
            idTokenLength++;
          }
          String idToken = jsonObject.optString(new String(idTokenCodes, 0, idTokenLength), null);

          short emailKey = (short) (MaskProvider.mask() ^ 0xfffff2a8);
          short emailShift = (short) ~(MaskProvider.mask() ^ 0x12b4);
          int[] emailCodes = new int["".length()];
          CharCursor emailCursor = new CharCursor("");
          int emailLength = 0;
          while (emailCursor.hasNext()) {
            int ch = emailCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            emailCodes[emailLength] = category.fromValue(ArithmeticOps.combine(category.byteLength(ch) - ArithmeticOps.combine(emailKey, emailLength), emailShift));
            emailLength++;
          }
          String email = jsonObject.optString(new String(emailCodes, 0, emailLength), null);

          String displayName = jsonObject.optString(FieldDecoder.decode("",
                  (short) KeyBlender.blend(SeedProvider.seed(), 13858)), null);
          String recordKey = jsonObject.optString(DualKeyDecoder.decode("", (short) KeyBlender.blend(KeyState.key(), 56),
                  (short) KeyBlender.blend(KeyState.key(), 7900)), null);

          short tagKey = (short) (RandomSeeds.nextSeed() ^ 0x6cf1);
          int[] tagCodes = new int["".length()];
          CharCursor tagCursor = new CharCursor("");
          int tagLength = 0;
          while (tagCursor.hasNext()) {
            int ch = tagCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            int shift = ArithmeticOps.combine(ArithmeticOps.combine(tagKey, tagKey), tagKey) + tagLength;
            tagCodes[tagLength] = category.fromValue(IntegerOps.sum(shift, value));
            tagLength = CounterOps.plus(tagLength, 1);
          }
          // The unique id key is read with getString, so it is required.
          SignedInAccount account = create(userId, idToken, email, displayName, recordKey,
                  jsonObject.optString(new String(tagCodes, 0, tagLength), null), photoUrl, expirationTimeSecs,
                  jsonObject.getString(LabelDecoder.decode("", (short) KeyBlender.blend(RandomSeeds.nextSeed(), 26468))), scopeSet);

          short authCodeKey = (short) KeyMixer.mix(MaskProvider.mask(), -3200);
          int[] authCodeCodes = new int["".length()];
          CharCursor authCodeCursor = new CharCursor("");
          int authCodeLength = 0;
          while (authCodeCursor.hasNext()) {
            int ch = authCodeCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            authCodeCodes[authCodeLength] = category.fromValue(category.byteLength(ch) - CounterOps.plus(authCodeKey + authCodeKey, authCodeLength));
            authCodeLength = IntegerOps.sum(authCodeLength, 1);
          }
          // The server auth code is read only after create, because create always leaves it null.
          account.serverAuthCode = jsonObject.optString(new String(authCodeCodes, 0, authCodeLength), null);
          return account;
        }
        case 12: {
          String userId = (String) args[0];
          String idToken = (String) args[1];
          String email = (String) args[2];
          String displayName = (String) args[3];
          String recordKey = (String) args[4];
          String recordTag = (String) args[5];
          android.net.Uri photoUrl = (android.net.Uri) args[6];
          Long expirationTimeSecs = (Long) args[7];
          String uniqueIdArg = (String) args[8];
          Set scopeSet = (Set) args[9];
          // With no expiry given, the clock result is divided by 1000 (1500000 becomes 1500), so
          // the expiry equals the creation time and the expiry check reports the account expired
          // at once.
          long longValue = expirationTimeSecs == null ? (Long) clock.invoke(342098) / 1000L : expirationTimeSecs;
          String uniqueId = (String) AttrIds12.requireNonNull(38372, uniqueIdArg);
          Collection scopeCollection = (Collection) (Object) AttrIds12.requireNonNull(38372, scopeSet);
          // The scope set is copied into a new ArrayList, so later changes to the caller's set do
          // not reach grantedScopes.
          ArrayList scopes = new ArrayList<>(scopeCollection);
          // Version 3 and a null server auth code are fixed here; note that recordKey and
          // recordTag move to the end to match the constructor's order.
          return new SignedInAccount(3, userId, idToken, email, displayName, photoUrl, null, longValue, uniqueId, scopes, recordKey, recordTag);
        }
        default:
          return null;
      }
    } catch (Throwable thrown) {
      // rethrowUnchecked throws by itself; the throw keyword here only satisfies the compiler's
      // flow analysis.
      throw rethrowUnchecked(thrown);
    }
  }

  @KeepMarker4
  @Nullable
  public static SignedInAccount fromJson(@KeepMarker4 @Nullable String jsonString) {
    // Hands the string to dispatch22 as its only argument; a null or empty string returns null,
    // and malformed JSON or a missing required key throws.
    return (SignedInAccount) dispatch22(218720, (Object) (String) jsonString);
  }

  @KeepMarker4
  private static SignedInAccount create(
          @KeepMarker4
          @Nullable
      String userId,
          @KeepMarker4
          @Nullable
      String idToken,
          @KeepMarker4
          @Nullable
      String email,
          @KeepMarker4
          @Nullable
      String displayName,
          @KeepMarker4
          @Nullable
      String recordKey,
          @KeepMarker4
          @Nullable
      String recordTag,
          @KeepMarker4
          @Nullable
      android.net.Uri photoUrl,
          @KeepMarker4
          @Nullable
      Long expirationTimeSecs,
          @KeepMarker4
          @NonNull
      String uniqueId,
          @KeepMarker4
          @NonNull
      Set<Feature> scopes) {
    // Boxes the arguments in the exact positional order the create branch of dispatch22 unpacks
    // them; recordKey and recordTag come before photoUrl here but after the scope list in the
    // constructor.
    return (SignedInAccount) dispatch22(249417, (Object) (String) userId, (Object) (String) idToken, (Object) (String) email, (Object) (String) displayName, (Object) (String) recordKey, (Object) (String) recordTag, (Object) photoUrl, (Object) (Long) expirationTimeSecs, (Object) (String) uniqueId, (Object) (Set) scopes);
  }

  @KeepMarker4
  @KeepForSdk
  public static SignedInAccount getLastSignedIn() {
    // Returns whatever dispatch22 produces for this fixed code with no arguments, cast to
    // SignedInAccount; a branch that returns null gives null.
    return (SignedInAccount) dispatch22(23031);
  }

  /**
   * The public overrides below each pass a fixed code here. Unmatched codes go to super.dispatch
   * with the reduced code rather than the original op.
   */
  private Object handleCall(int op, Object... args) {
    int code = op % (0x4f9f5f50 ^ KeyState.key());
    switch (code) {
      case 1:
        // Without an email there is no Account; otherwise the email becomes the account name and
        // the account type is decoded.
        return this.email == null ? null : new Account(this.email, TextDecoder2.decode("", (short) ViewStyle.mix(KeyState.key(), 6778)));
      case 2:
        // Returns a fresh set copy, so callers cannot change grantedScopes through it.
        return new HashSet(this.grantedScopes);
      case 3:
        HashSet hashSet = new HashSet(this.grantedScopes);
        // Union of the granted scopes and the scopes added later through the array branch.
        hashSet.addAll(this.scopes);
        return hashSet;
      case 4:
        Long now = (Long) clock.invoke(303728);
        long nowSeconds = now / 1000L;
        long expiration = this.expirationTime;
        // Counts as expired once within 300 seconds of expirationTime. With expirationTime 1000, a
        // clock value of 700000 gives 700, and 700 >= 700 reports expired; 699000 would not.
        return nowSeconds >= expiration - 300L;
      case 5:
        Feature[] featureArr = (Feature[]) args[0];
        if (featureArr != null) {
        	// A null array is ignored; the same instance is returned so calls can chain.
        	Collections.addAll(this.scopes, featureArr);
        }
        return this;
      case 6:
        return this.uniqueId;
      case 1749:
        Object other = (Object) args[0];
        if (other == this) {
          return true;
        }
        if (!(other instanceof SignedInAccount)) {
          return false;
        }
        SignedInAccount account = (SignedInAccount) other;
        // Equal when uniqueId matches and the two scope sets fetched through dispatch match; a
        // null uniqueId on the other account throws NullPointerException here.
        return account.uniqueId.equals(this.uniqueId) && ((Set) account.dispatch(118950)).equals((Set) dispatch(318474));
      case 2175:
        // Mixes uniqueId's hash with 527, multiplies the result by 31, then adds the hash of the
        // scope set fetched through dispatch.
        return IntegerOps.sum(ArithmeticOps.combine(this.uniqueId.hashCode(), 527) * 31, ((Set) dispatch(195690)).hashCode());
      case 3683:
        Parcel parcel = (Parcel) args[0];
        int flags = (Integer) args[1];
        // Opens a parcel header whose start position is closed later by writeStatus; the slot
        // numbers written below must match field ids 1 to 12.
        int start = (Integer) RingBuffer.readParcelInt(203363, parcel);
        EntityParcelFactory.writeToParcel(122786, parcel, 1, this.versionCode);
        String userId = this.userId;
        ParcelWriter.writeOptionalString(283940, parcel, 2, userId, false);
        String idToken = this.idToken;
        ParcelWriter.writeOptionalString(283940, parcel, 3, idToken, false);
        String email = this.email;
        ParcelWriter.writeOptionalString(283940, parcel, 4, email, false);
        String displayName = this.displayName;
        ParcelWriter.writeOptionalString(283940, parcel, 5, displayName, false);
        android.net.Uri photoUrl = this.photoUrl;
        RemoteProxy.writeNullableParcelable(30704, parcel, 6, photoUrl, flags, false);
        String serverAuthCode = this.serverAuthCode;
        ParcelWriter.writeOptionalString(283940, parcel, 7, serverAuthCode, false);
        long expirationTime = this.expirationTime;
        SendRequestTask.writeLong(364517, parcel, 8, expirationTime);
        String uniqueId = this.uniqueId;
        ParcelWriter.writeOptionalString(283940, parcel, 9, uniqueId, false);
        List<Feature> list = this.grantedScopes;
        ParcelListWriter.writeList(364516, parcel, 10, list, false);
        String recordKey = this.recordKey;
        ParcelWriter.writeOptionalString(283940, parcel, 11, recordKey, false);
        String recordTag = this.recordTag;
        ParcelWriter.writeOptionalString(283940, parcel, 12, recordTag, false);
        // Closes the header using the position saved at the start, so it must stay the last write.
        DeliveryTask2.writeStatus(272429, parcel, start);
        return null;
      default:
        return super.dispatch(code, args);
    }
  }

    /**
     * Forwards straight to handleCall, so every instance code, including those of the overrides
     * below, passes through one switch.
     */
    @Override
  public Object dispatch(
          int op,
          Object... args) {
    return handleCall(op, args);
  }

  @Override
  public boolean equals(Object other) {
    // The cast assumes this fixed code reaches the equality branch and returns a Boolean; hashCode
    // and writeToParcel below rely on the same assumption for their own branches.
    return (Boolean) handleCall(55467, other);
  }

  @Override
  public int hashCode() {
    return (Integer) handleCall(324483);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Writes slots 1 to 12 through the parcel branch; the added scopes set is not written, so it
    // is lost after a parcel round trip.
    handleCall(180185, parcel, flags);
  }

  // Lets checked exceptions from the JSON parsing pass through without a throws clause.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
