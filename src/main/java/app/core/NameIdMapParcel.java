/*
 * Keeps a two-way mapping between string names and integer ids and writes it to a Parcel as a
 * version number plus a list of name/id items. The parcel constructor rebuilds both lookup tables
 * from that list. writeToParcel and the public dispatch both route into one private switch that
 * serves name-to-id lookup, id-to-name lookup and serialization. The case reached is picked by the
 * incoming id modulo a value derived from KeyState.key(). Any remainder with no matching case goes
 * to the superclass dispatch.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.HashMap;

@Keep
@KeepForSdk
@SafeParcelable.Class(
        creator = ""
)
public final class NameIdMapParcel extends ParcelableBase implements TypedDispatcher7<String, Integer> {
    @Keep
    public static final Parcelable.Creator<NameIdMapParcel> CREATOR = new NameIdMapParcelCreator();
    
    @Keep
    @SafeParcelable.VersionField(
            getter = "",
            id = 1,
            type = ""
    )
    public final int version;
    /**
     * Name-to-id table, filled by the parcel constructor and the source of every item written
     * during serialization.
     */
    @Keep
    public final HashMap<String, Integer> nameToId;
    /**
     * Reverse id-to-name table used only by the id lookup; serialization ignores it.
     */
    @Keep
    public final SparseArray<String> idToName;
    
    /**
     * Declared as parcel field 2 but set to null by both constructors; the written list is rebuilt
     * from nameToId instead.
     */
    @Keep
    @SafeParcelable.Field(
            defaultValue = "",
            defaultValueUnchecked = "",
            getter = "",
            id = 2,
            type = ""
    )
    private final ArrayList<ParcelableItem> entries;
    
    
    private Object dispatchParcel(int case_id, Object... args) {
        Object result = null;
        // The remainder picks the case, and this same reduced value, not the raw id, is what the
        // default branch passes to super.dispatch.
        int caseKey = case_id % (0x4f9f5f50 ^ KeyState.key());
        switch (caseKey) {
            case 288 : {
                result = 7;
                break;
            }
            
            case 691 : {
                String name = (String)args[0];
                result = (Integer)this.nameToId.get(name);
                // A missing name falls back to the id stored under a decoded fallback key; if that
                // key is also absent, the result stays null.
                if (result == null) {
                    result = (Integer) (Object) this.nameToId
                    		.get(TextCodecKt.decodeString("", (short) ViewStyle.mix(RandomSource.nextInt(), 4025), (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 14376)));
                }
                
                break;
            }
            
            case 1170 : {
                Integer id  =  (Integer)args[0];
                // SparseArray.get returns null for an unknown id, which sends control into the
                // fallback branch.
                String name = (String)this.idToName.get(id.intValue());
                if (name == null) {
                    HashMap<String, Integer> map = this.nameToId;
                    // an unknown id maps to the fallback key when that key is present
                    result = RetryOnError.decodeString("", (short) ViewStyle.mix(RandomSource3.nextInt(), -23406));
                    if (map.containsKey(result)) {
                        break;
                    }
                }
                
                // Reached when the id was known, or when it was unknown and the fallback key is
                // not in nameToId; in that second case null is returned.
                result = name;
                break;
            }
            
            case 1855 : {
                result = 0;
                break;
            }
            
            case 3683 : {
                Parcel parcel  =  (Parcel)args[0];
                int flags  =  (Integer)args[1];
                // The returned position is passed back to DeliveryTask2.writeStatus at the end, so
                // the field writes sit between these two calls.
                int headerPosition = (Integer) RingBuffer.readParcelInt(203363, parcel);
                int version = this.version;
                EntityParcelFactory.writeToParcel(122786, parcel, 1, version);
                ArrayList list = new ArrayList();
                // Items follow HashMap iteration order, so their order in the parcel is not fixed;
                // each name/id pair becomes one ParcelableItem.
                for (String key : this.nameToId.keySet()) {
                    list.add(new ParcelableItem(key, ((Integer) (Object) this.nameToId.get(key)).intValue()));
                }
                
                ParcelListWriter.writeList(364516, parcel, 2, list, false);
                
                DeliveryTask2.writeStatus(272429, parcel, headerPosition);
                
                return null;
            }
            
            default : {
                return super.dispatch(caseKey, args);
            }
            
        }
        return result;
    }
    
    
    @Override
    public Object dispatch(int case_id, Object... args) {
        return dispatchParcel(case_id, args);
    }
    
    
    @Override
    public final void writeToParcel( Parcel parcel, int flags) {
        // The flags are forwarded, but the serialization case does not use them.
        dispatchParcel(237740, parcel, flags);
    }

    @Keep
    @KeepForSdk
    public NameIdMapParcel() {
        // A new instance starts at version 1 with both tables empty.
        this.version = 1;
        this.nameToId = new HashMap<String, Integer>();
        this.idToName = new SparseArray<String>();
        this.entries = null;
    }

    @Keep
    @SafeParcelable.Constructor
    public NameIdMapParcel(@Keep @SafeParcelable.Param(id = 1) int version, @Keep @SafeParcelable.Param(id = 2) ArrayList<ParcelableItem> items) {
        this.version = version;
        this.nameToId = new HashMap();
        this.idToName = new SparseArray();
        this.entries = null;
        int count = items.size();
        int next;
        // Duplicates overwrite each table separately: items (a,1) then (b,1) leave a→1 and b→1 in
        // nameToId but only 1→b in idToName.
        for (int i = 0; i < count; i = next) {
            ParcelableItem parcelableItem = items.get(i);
            next = i + 1;
            String name = parcelableItem.name;
            int value = parcelableItem.value;
            this.nameToId.put(name, value);
            this.idToName.put(value, name);
        }
    }
}
