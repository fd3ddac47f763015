/*
 * A random-access list whose entries may be held as String, ByteString3 or byte[], with conversion
 * done on access. Each List override sends a fixed id to dispatchList, which reduces it modulo a
 * value built from KeyState.key(). convertItem turns a raw entry into a ByteString3 or a String.
 * Reads write the converted form back into items when a check on the value passes. Changes to the
 * list's structure bump modCount, so AbstractList iterators fail fast.
 */
package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

@KeepMarker4
public class LazyStringList extends AbstractList
    implements RandomAccess, Dispatchable49 
{
  /**
   * Shared constant obtained from a fresh empty list through the dispatcher.
   */
  public static final Dispatchable49 EMPTY = (Dispatchable49)new LazyStringList().dispatch(378498);

  @KeepMarker4
  public final List<Object> items;

  public LazyStringList() {
    items = new ArrayList<Object>();
  }

  /**
   * Copy constructor: presizes the backing list to the source's size, then adds every source
   * element through addAll.
   */
  public LazyStringList(final Dispatchable49 from) {
    items = new ArrayList<Object>(from.size());
    addAll(from);
  }

  public static Object convertItem(int id,Object... args)
  { switch(id%(0x4f9f5f50^KeyState.key())) {
		  case 5:
		  {
			Object e=(Object)args[0];
			// An entry that is neither ByteString3 nor String is treated as byte[]; any other type
			// fails with ClassCastException.
			if (e instanceof ByteString3) {
			  return (ByteString3) e;
			} else if (e instanceof String) {
			  return (ByteString3) ByteString3.dispatchStatic(49906, (String) e);
			} else {
			  byte[] a= (byte[]) e;
			  int len= a.length;
			  return (ByteString3) ByteString3.dispatchStatic(353028, a, 0, len);
			}
		  }
		  case 6:
		  {
			Object a=(Object)args[0];
			return (a instanceof String) ? (String) a :
				(a instanceof ByteString3)
				? (String) ((ByteString3) a).invoke(72918) :
				(String)ByteDecoder.decodeString(276266,new Object[]{(byte[])a});
		  }
		  default: {
			  return null;
			}
		}
  }

  private Object dispatchList(int id,Object... args)
  { switch(id%(0x4f9f5f50^KeyState.key())) {
		  case 1540:
			items.clear();
			// Bumping modCount marks a structural change for AbstractList's fail-fast iterators.
			this.modCount = this.modCount + 1;
			return null;
		  case 3318:
			return items.size();
		  case 3113:
		  {
			int b=(Integer)args[0];
			Object old= items.remove(b);
			this.modCount = this.modCount + 1;
			return (String)convertItem(268596,new Object[]{old});
		  }
		  case 2472:
			return new ReadOnlyListView(this);
		  case 1871:
		  {
			int e=(Integer)args[0];
			return (String) dispatch(195688, e);
		  }
		  case 1358:
		  {
			int b=(Integer)args[0];
			String g=(String)args[1];
			items.add(b, g);
			this.modCount = CacheLoadTask.add(this.modCount, 1);
			return null;
		  }
		  case 3223:
		  {
			int a=(Integer)args[0];
			String g=(String)args[1];
			return (String)convertItem(268596,new Object[]{items.set(a, g)});
		  }
		  case 3497:
		  {
			int a=(Integer)args[0];
			Object e= items.get(a);
			ByteString3 e3= (ByteString3) convertItem(42212, e);
			// Compared by identity: the entry is written back only when conversion produced a
			// different object, so the ByteString3 form is kept for next time.
			if (e3 != e) {
			  items.set(a, e3);
			}
			return e3;
		  }
		  case 1:
		  {
			int a=(Integer)args[0];
			Object e= items.get(a);
			if (e instanceof String) {
			  return (String) e;
			} else if( e instanceof ByteString3 ) {
			  ByteString3 w= (ByteString3) e;
			  String u= (String)w.invoke(161169);
			  // The String form replaces the stored ByteString3 only when this check on it returns
			  // true; otherwise the original entry stays.
			  if ((Boolean)w.invoke(11517)) {
				items.set(a, u);
			  }
			  return u;
			} else {
			  byte[] r= (byte[]) e;
			  String s= (String)ByteDecoder.decodeString(276266,new Object[]{r});
			  int size= r.length;
			  // A byte[] entry is replaced by its decoded String only when TrustHelper's check
			  // over the whole array returns true.
			  if( (Boolean)TrustHelper.isZeroRange(253247,r, 0,size)) {
				items.set(a, s);
			  }
			  return s;
			}
		  }
		  case 1361:
		  {
			int s=(Integer)args[0];
			Collection<? extends String> f=(Collection<? extends String>)args[1];
			// When the source is another Dispatchable49, the list its invoke returns is added
			// instead of the source itself.
			Collection fnew= (f instanceof Dispatchable49) ? (List) ((Dispatchable49)f).invoke(116389) : f;
			boolean o= items.addAll(s, fnew);
			this.modCount = ArithmeticKt.add(this.modCount, 1);
			return o;
		  }
		  case 1278:
		  {
			ByteString3 e=(ByteString3)args[0];
			items.add(e);
			this.modCount = IntMath2.add(this.modCount, 1);
			return null;
		  }
		  case 1279:
			return Collections.unmodifiableList(items);
		  case 1362:
		  {
			Collection<? extends String> a=(Collection<? extends String>)args[0];
			// Appending is index-based addAll at the current size.
			return addAll(size(), a);
		  }
		  default: {
			  return null;
			}
		}
  }

  @Override
  public Object dispatch(int id,Object... args) {
    return dispatchList(id,args);
  }

  /**
   * Each public List override below forwards a fixed id and its arguments to dispatchList and
   * casts the result.
   */
  @Override
  public void add(int index, Object element) 
  {
    dispatchList(58913,index,element);
  }

  @KeepMarker4
  @Override
  public boolean addAll(int index, Collection c) 
  {
    return (Boolean) dispatchList(342854,index,c);
  }

  @KeepMarker4
  @Override
  public boolean addAll(Collection c) 
  {
    return (Boolean) dispatchList(85776,c);
  }

  @Override
  public void clear() 
  {
    dispatchList(224086);
  }

  @Override
  public Object get(int index) 
  {
    return (Object) dispatchList(370223,index);
  }

  @Override
  public Object remove(int index) 
  {
    return (Object) dispatchList(256355,index);
  }

  @Override
  public Object set(int index, Object s) 
  {
    return (Object) dispatchList(241117,index,s);
  }

  @Override
  public int size() 
  {
      return (Integer) dispatchList(91569);
  }

}
