/*
 * Extends Android's Property, with get and set both routed through a private id switch. One branch
 * takes a PointF, rounds it into a holder's x and y, counts the call, and hands the holder to
 * PointFHolder.handle when the count reaches the holder's total. The static bindAll works in two
 * passes over a list of infos. The first pass creates an ItemBatch per info, records it in a map
 * keyed by info, and wraps each batch's Description under the info's DescriptorKey. The second
 * pass resolves each info's values through an Event2 built from those wrappers and feeds them to
 * that info's batch.
 */
package app.core;

import android.graphics.PointF;
import android.util.Property;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep2
public final class PointFProperty3 extends Property {

    public PointFProperty3(Class clazz, String message) {
        super(clazz, message);
    }

    /**
     * args carries infos, the item list, the dispatcher, an output list of created batches, and an
     * optional one-slot flag array.
     */
    public static Object bindAll(int $id,Object... args){switch($id%(0x4f9f5f50^KeyState.key())){case 2: {
                List<IndexedDispatchable> infos = (List<IndexedDispatchable>) args[0];
                ItemListBase dispatch = (ItemListBase) args[1];
                ExtendedDispatcher2 dispatcher = (ExtendedDispatcher2) args[2];
                List addons = (List) args[3];
                boolean[] memoize =  (boolean[]) args[4];
                // The first four arguments are reported when null, but memoize may be null and is
                // checked before use.
                if ((infos==null))ArgumentChecks.reportNull(180340, 5);
                if ((dispatch==null))ArgumentChecks.reportNull(180340, 6);
                if ((dispatcher==null))ArgumentChecks.reportNull(180340, 7);
                if ((addons==null))ArgumentChecks.reportNull(180340, 8);

                Map descriptorsMap = new HashMap<>();
                Map remap = new HashMap<>();
                // fi is the info's position in the list and is passed to each created batch.
                int fi = 0;
                for (IndexedDispatchable info : infos) {
                    ItemList7 KEY = (ItemList7) info.dispatch(199382);
                    boolean isPersistent = (Boolean) info.dispatch(45833);
                    Kind7 mode = (Kind7) info.dispatch(308618);
                    NamedFlag pname = (NamedFlag) info.dispatch(16261);
                    Dispatcher158 baseDispatcher = Dispatcher158.DEFAULT;
                    Dispatchable98 dispatchable =(Dispatchable98) info.dispatch(364844);
                    BaseRequest2 impl=
                           (ItemBatch) ParameterMap.create(
                                   287781,
                                   dispatcher, KEY, isPersistent,mode,pname,fi,baseDispatcher,
                                   dispatchable
                           );
                    Description descr_ = (Description) impl.dispatch(58934);
                    boundAddon refer_ = new boundAddon(descr_);
                    descriptorsMap.put((DescriptorKey) info.dispatch(186678), refer_);

                    // remap is keyed by info, so the second pass finds the batch made for the same
                    // info. Infos that compare equal share the last batch stored.
                    remap.put(info, impl);
                    addons.add(impl);
                    fi++;
                }

                // Event2 is built only after the first loop, so it sees every descriptor before
                // any value is resolved.
                Event2 descriptors = Event2.of(dispatch, Config3.ofMap(descriptorsMap));

                for (IndexedDispatchable info : infos) {
                    ItemBatch addon = (ItemBatch) remap.get(info);
                    List<AbstractValue> dispatches = (List<AbstractValue>) info.dispatch(223371);

                    for (AbstractValue dispatch_item : dispatches) {
                        AbstractValue item = (AbstractValue) descriptors.dispatch(211039,dispatch_item, Kind7.RESOLVE);
                        // Returning null here leaves earlier batches already fed and already
                        // appended to addons.
                        if (item==null)return null;
                        // memoize[0] becomes true when resolution returns a different instance
                        // from the one passed in.
                        if (item != dispatch_item && (memoize!=null))
                            memoize[0]=true;

                        addon.dispatch(291616,item);
                    }
                    // invoke runs once per batch, after all of its resolved items have been added.
                    addon.invoke(130463);
                }
                return descriptors;
            }

            default: return null;
        }}
    private Object dispatchPoint(int $id, Object... args){int $case=$id%(0x4f9f5f50^KeyState.key());switch($case){case 3: {
                PointFHolder object = (PointFHolder) (args[0]);
                return null;
            }

            
            case 4: {
                PointFHolder object = (PointFHolder) (args[0]);
                PointF value = (PointF) (args[1]);

                // Math.round on a float yields an int, so each coordinate is rounded to the
                // nearest whole number.
                object.x = Math.round(value.x);
                object.y = Math.round(value.y);
                // The count is incremented before the comparison. With a total of 2, the second
                // call fires handle; a third call makes the count 3 and fires nothing.
                if (++object.count == object.total) {
                    PointFHolder.handle(30700, object);
                }
                return null;
            }

            
            default: return null;
        }}
    public Object invoke(int $id, Object... args){return dispatchPoint($id,args);}

    @Override
    public Object get(Object object){return dispatchPoint(26862,object);}
  @Override
    public void set(Object object, Object value){dispatchPoint(46048,object,value);}

}
