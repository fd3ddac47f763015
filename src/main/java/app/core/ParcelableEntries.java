package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Map;

@SafeParcelable.Class(creator = ";_\\d]G\\lmgmgEkfxnuui{\u0004Pz\u0002\u0001\tS\u0004wt\t\u0005\t")
@Keep2
@ShowFirstParty
public final class ParcelableEntries extends ParcelableBase {

  @SafeParcelable.VersionField(getter = "\u0010~\u0005\u0005 \u0012\u0004\u0016\b\u000b\u0013\t\u000b\u0016\u0010+\u001b#\u001b\u001c0%'&\u001e$\u001e", id = 1, type = "K:@@[M?QCFNDFQKfV^VWk`baY_Y")
  @Keep2
  public final int version;

  @Keep2
  public static final Parcelable.Creator<ParcelableEntries> CREATOR = new ResultCreator5();

  @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "H7==XJ<N@CKACNHcS[STh]_^V\\V", id = 2, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
  @Keep2
  public final String name;

  @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "H7==XJ<N@CKACNHcS[STh]_^V\\V", id = 3, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
  @Keep2
  public final ArrayList<SafeParcelItem> entries;

  @Keep2
  @SafeParcelable.Constructor
  public ParcelableEntries(
      @Keep2 @SafeParcelable.Param(id = 1) int i,
      @Keep2 @SafeParcelable.Param(id = 2) String name,
      @Keep2 @SafeParcelable.Param(id = 3) ArrayList<SafeParcelItem> entries) {
    this.version = i;
    this.name = name;
    this.entries = entries;
  }

  @Keep2
  public ParcelableEntries(String name,
      Map<String, ParcelField<?, ?>> map) {
    this.version = 1;
    this.name = name;
    if (map == null) {
      this.entries = null;
      return;
    }
    this.entries = new ArrayList<>();
    for (String key : map.keySet()) {
      this.entries.add(new SafeParcelItem(key,
          map.get(key)));
    }
  }

  private Object runDispatch(int selector, Object... args) {
    int caseId = selector % (0x4f9f5f50 ^ Constants3.key());
    switch (caseId) {
      case 3683:
        Parcel parcel = (Parcel) args[0];
        ((Integer) args[1]).intValue();
        int readParcelInt = (Integer) ParcelIntReader.readParcelInt(0x31a63, parcel);
        ParcelIntWriter2.writeToParcel(0x1DFA2, parcel, 1, this.version);
        ParcelStringWriter.writeOptionalString(0x45524, parcel, 2,
            this.name, false);
        ParcelListWriter.writeList(0x58FE4, parcel, 3,
            this.entries, false);
        ParcelFinisher2.writeStatus(0x4282D, parcel, readParcelInt);
        return null;
      default:
        // The base class receives the already reduced selector.
        return super.dispatch(caseId, args);
    }
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    return runDispatch(selector, args);
  }

  @Override // android.os.Parcelable
  public final void writeToParcel(Parcel parcel,
      int i) {
    runDispatch(0xd13c, parcel, Integer.valueOf(i));
  }
}
