/*
 * Loads a list of items for a page query from a store reached through the source's context, and
 * the fromCache flag chooses between two store calls. loadItems first resolves a spec for the
 * context's scope key; when that spec is missing, or the resulting list is null, it returns the
 * shared empty-list instance instead of null. Codes not handled here go to LambdaBase's dispatch.
 * A static helper builds a BundleState from four integer entries of a Bundle.
 */
package app.core;

import android.os.Bundle;

import java.util.List;

@KeepMarker4
public final class ItemListLoader4 extends LambdaBase<List<? extends Dispatchable135>>
  implements Invoker13<List<? extends Dispatchable135>>
{
  /**
   * Selects which of the two store lookups loadItems performs; the query and spec passed are the
   * same either way.
   */
  public final boolean fromCache;
  public final PageIndex query;
  public final ScopeResolver source;

  public ItemListLoader4(ScopeResolver paramScopeResolver, boolean paramBoolean, PageIndex paramPageIndex)
  {
    super(0);
    this.source = paramScopeResolver;
    this.fromCache = paramBoolean;
    this.query = paramPageIndex;
  }

  private Object loadItems(int paramInt, Object[] paramArrayOfObject)
  {
    int i = paramInt % (KeyState.key() ^ 0x4F9F5F50);
    switch (i)
    {
    case 948:
      {
        ScopeResolver localScopeResolver = this.source;
        // Resolves the spec for the current scope key. A null spec means the store is never
        // queried.
        AbstractSpec localAbstractSpec = (AbstractSpec)ScopeResolver.dispatch(42213, new Object[] { localScopeResolver, localScopeResolver.context.scopeKey });
        List localList;
        if (localAbstractSpec != null)
        {
          List localList2;
          if (this.fromCache)
            localList2 = (List)this.source.context.dataSource.store.dispatch(323215, new Object[] { localAbstractSpec, this.query });
          else
            localList2 = (List)this.source.context.dataSource.store.dispatch(197918, new Object[] { localAbstractSpec, this.query });
          // The store's list is passed through ListFactory before it is used as the result.
          localList = (List)ListFactory.call(329989, new Object[] { localList2 });
        }
        else
        {
          localList = null;
        }
        // Callers never receive null: a missing spec and a null list both map to
        // EmptyListHolder.INSTANCE.
        if (localList == null)
          return EmptyListHolder.INSTANCE;
        return localList;
      }
    default:
      return super.dispatch(i, paramArrayOfObject);
    }
  }

  public static Object parseBundle(int paramInt, Object... paramArrayOfObject)
  {
    Object localObject = null;
    switch (paramInt % (KeyState.key() ^ 0x4F9F5F50))
    {
    default:
      break;
    case 2:
      Bundle localBundle = (Bundle)paramArrayOfObject[0];
      // A null bundle yields a null result rather than a default BundleState.
      if (localBundle == null)
      {
        localObject = null;
      }
      else
      {
        // Each of the first three values defaults to 0 when its key is absent from the bundle.
        int i = localBundle.getInt(NameResolver.decodeString("", (short)ShortMath2.xor(RandomSeeds.nextSeed(), 21949)), 0);
        int j = localBundle.getInt(NameDecoder.decodeString("", (short)ShortMath2.xor(KeyState.key(), 11289)), 0);
        short s = (short)BitMixer.xor(KeyState.key(), 17076);
        // Decodes the key of the third bundle entry.
        int[] arrayOfInt = new int["".length()];
        CharCursor localCharCursor = new CharCursor("");
        int m = 0;
        while (localCharCursor.hasNext())
        {
          int i1 = localCharCursor.nextChar();
          CodePointCategory localCodePointCategory = CodePointCategory.of(i1);
          arrayOfInt[m] = localCodePointCategory.toCodePoint(localCodePointCategory.byteLength(i1) - (CacheLoadTask.add(s, s) + m));
          m++;
        }
        int k = localBundle.getInt(new String(arrayOfInt, 0, m), 0);
        // Unlike the other three, this value defaults to -1, so an absent entry differs from a
        // stored 0.
        int n = localBundle.getInt(TextDecoder2.decode("", (short)BitMixer.xor(RandomSeeds.nextSeed(), 7394)), -1);
        // The argument order differs from the read order: the second and third values come first,
        // then the first, then the fourth.
        localObject = new BundleState(j, k, i, n);
      }
    }
    return localObject;
  }

  @Override
  public Object dispatch(int paramInt, Object... paramArrayOfObject)
  {
    return loadItems(paramInt, paramArrayOfObject);
  }
}
