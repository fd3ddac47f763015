/*
 * A message holding a repeated list of ParsedMessage2 items, read from a coded input and written
 * back in the same tagged form. The parsing constructor reads tag after tag and collects tag 10
 * into items. It passes each other tag, together with a writer over a byte buffer, to a handler
 * whose false result ends the loop; afterwards, or on any failure, items is frozen and
 * unknownFields is taken from that buffer. handleCall serves message operations by code: item
 * lookup, writing, initialization and size checks memoized in two fields, builders, the parser and
 * the shared default instance.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
public final class ResultHolder extends AbstractRecord2
  implements Marker58
{
  /**
   * Shared instance built by the boolean constructor with empty unknownFields, then given the same
   * setup call the parsing constructor makes.
   */
  public static final ResultHolder DEFAULT_INSTANCE;

  @KeepMarker4
  public static Dispatchable143<ResultHolder> PARSER;

  @KeepMarker4
  public List<ParsedMessage2> items;
  /**
   * -1 means not yet checked, 0 means some item was found uninitialized, and 1 means every item
   * passed.
   */
  public byte memoizedIsInitialized = -1;
  /**
   * Cached serialized size; it stays -1 until the size routine first runs and is then never
   * recomputed.
   */
  public int memoizedSize = -1;
  public final ByteString3 unknownFields;

  static
  {
    PARSER = new ListenerFactory();
    DEFAULT_INSTANCE = new ResultHolder(true);
    DEFAULT_INSTANCE.handleCall(103610, new Object[0]);
  }

  private ResultHolder(CodedInput paramCodedInput, ExtensionRegistry2 paramExtensionRegistry)
  {
    try
    {
      handleCall(103610, new Object[0]);
      ChunkedByteStream localChunkedByteStream = (ChunkedByteStream)ByteString3.dispatchStatic(268616, new Object[0]);
      CodedWriter localCodedWriter = (CodedWriter)AppEvent.wrapStream(30699, new Object[] { localChunkedByteStream, Integer.valueOf(1) });
      int i = 0;
      // Bit 0 of j records that items was replaced by a fresh ArrayList, so the list is created at
      // most once and frozen only if it was created here.
      int j = 0;
      // Reads tagged fields until the input ends or a field handler asks to stop.
      while (i == 0)
      {
        try
        {
          try
          {
            // Lets the checked catch clauses below compile.
            if (false)
              throw (ReadException)null;
            int k = ((Integer)paramCodedInput.dispatch(53739, new Object[0])).intValue();
            // A tag of 0 marks the end of the input and stops the loop.
            if (k == 0)
            {
              i = 1;
            }
            else if (k == 10)
            {
              // Tag 10 equals field 1 shifted left by 3 plus wire type 2, the item field. The
              // first such tag allocates the list, and each one appends one parsed item.
              if (BitMath.and(j, 1) != 1)
              {
                this.items = new ArrayList();
                j |= 1;
              }
              this.items.add((ParsedMessage2)paramCodedInput.dispatch(115121, new Object[] { ParsedMessage2.PARSER, paramExtensionRegistry }));
            }
            else if (!((Boolean)dispatch(95927, new Object[] { paramCodedInput, localCodedWriter, paramExtensionRegistry, Integer.valueOf(k) })).booleanValue())
            {
              // Any other tag goes to the handler with the writer; a false result ends reading
              // just as tag 0 does.
              i = 1;
            }
          }
          catch (ReadException localReadException)
          {
            // The partly built message is attached to the error so the caller can reach what was
            // read before the failure.
            localReadException.unfinishedMessage = this;
            throw localReadException;
          }
          catch (IOException localIOException)
          {
            // A plain IOException is converted into a ReadException that carries the same message
            // and the partial message.
            ReadException localReadException = new ReadException(localIOException.getMessage());
            localReadException.unfinishedMessage = this;
            throw localReadException;
          }
        }
        catch (Throwable localThrowable)
        {
          // Even on failure, items is frozen and unknownFields is assigned before the original
          // throwable is rethrown.
          if (BitMath.and(j, 1) == 1)
            this.items = Collections.unmodifiableList(this.items);
          try
          {
            if (false)
              throw (IOException)null;
            localCodedWriter.dispatch(1, new Object[0]);
          }
          catch (IOException localIOException2)
          {
          }
          catch (Throwable localThrowable2)
          {
            // If flushing the writer throws something other than IOException, unknownFields is
            // still assigned before that error propagates.
            this.unknownFields = ((ByteString3)localChunkedByteStream.dispatch(49882, new Object[0]));
            throw localThrowable2;
          }
          this.unknownFields = ((ByteString3)localChunkedByteStream.dispatch(176503, new Object[0]));
          dispatch(95926, new Object[0]);
          throw localThrowable;
        }
      }
      // Only a list created by this constructor is wrapped as unmodifiable.
      if ((j & 0x1) == 1)
        this.items = Collections.unmodifiableList(this.items);
      try
      {
        if (false)
          throw (IOException)null;
        localCodedWriter.dispatch(257080, new Object[0]);
      }
      catch (IOException localIOException3)
      {
      }
      catch (Throwable localThrowable3)
      {
        this.unknownFields = ((ByteString3)localChunkedByteStream.dispatch(46045, new Object[0]));
        throw localThrowable3;
      }
      this.unknownFields = ((ByteString3)localChunkedByteStream.dispatch(264754, new Object[0]));
      dispatch(153481, new Object[0]);
    }
    catch (Throwable localThrowable4)
    {
      // Rethrows checked throwables unchanged rather than wrapping them.
      throw sneakyThrow(localThrowable4);
    }
  }

  public ResultHolder(CodedInput paramCodedInput, ExtensionRegistry2 paramExtensionRegistry, AccessMarker paramAccessMarker)
  {
    this(paramCodedInput, paramExtensionRegistry);
  }

  private ResultHolder(MessageBuilderBase paramMessageBuilderBase)
  {
    super(paramMessageBuilderBase);
    this.unknownFields = paramMessageBuilderBase.unknownFields;
  }

  public ResultHolder(MessageBuilderBase paramMessageBuilderBase, AccessMarker paramAccessMarker)
  {
    this(paramMessageBuilderBase);
  }

  private ResultHolder(boolean paramBoolean)
  {
    // Only the static block calls this constructor, for DEFAULT_INSTANCE.
    this.unknownFields = ByteString3.EMPTY;
  }

  private Object handleCall(int paramInt, Object[] paramArrayOfObject)
  {
    Object localObject = null;
    int i = paramInt % (KeyState.key() ^ 0x4F9F5F50);
    switch (i)
    {
    case 3:
      {
        int j = ((Integer)paramArrayOfObject[0]).intValue();
        // The index must lie within items; otherwise List.get throws IndexOutOfBoundsException.
        localObject = (ParsedMessage2)this.items.get(j);
        break;
      }
    case 11:
      this.items = Collections.emptyList();
      break;
    case 912:
      localObject = (ProtoListBuilder)dispatchStatic(276276, new Object[] { this });
      break;
    case 1441:
      {
        CodedWriter localCodedWriter = (CodedWriter)paramArrayOfObject[0];
        ((Integer)dispatch(121956, new Object[0])).intValue();
        // Writes each item as field 1 in list order and then appends the unknown fields, so tags
        // this class does not handle are kept on output.
        for (int j = 0; j < this.items.size(); j = CacheLoadTask.add(j, 1))
        {
          ParsedMessage2 localParsedMessage2 = (ParsedMessage2)this.items.get(j);
          localCodedWriter.dispatch(7684, new Object[] { Integer.valueOf(1), localParsedMessage2 });
        }
        localCodedWriter.dispatch(176515, new Object[] { this.unknownFields });
        break;
      }
    case 1794:
      localObject = (ProtoListBuilder)BuilderSource.dispatchStatic(42208, new Object[0]);
      break;
    case 2302:
      {
        byte b = this.memoizedIsInitialized;
        boolean bool = true;
        // A memo of 1 returns true and a memo of 0 returns false without rechecking. Any other
        // value, such as the initial -1, walks the items.
        if (b == 1)
        {
          bool = true;
        }
        else if (b != 0)
        {
          check:
          {
            for (int k = 0; k < this.items.size(); k = ArithmeticKt.add(k, 1))
              if (!((ParsedMessage2)dispatch(99765, new Object[] { Integer.valueOf(k) })).isInitialized())
              {
                // The first uninitialized item stores 0 and stops the scan; with three items where
                // item 1 fails, item 2 is never checked.
                this.memoizedIsInitialized = 0;
                bool = false;
                break check;
              }
            // This point is reached only when every item passed, which includes an empty list.
            this.memoizedIsInitialized = 1;
          }
        }
        else
        {
          bool = false;
        }
        localObject = Boolean.valueOf(bool);
        break;
      }
    case 2402:
      localObject = PARSER;
      break;
    case 3009:
      {
        int j = this.memoizedSize;
        // The size is computed once as the sum of each item's size from TimedTask.combine for
        // field 1, plus the size the unknown fields report. If those calls return 5 and 7 and the
        // unknown fields report 3, 15 is cached and returned.
        if (j == -1)
        {
          int k = 0;
          int m = 0;
          while (m < this.items.size())
          {
            ParsedMessage2 localParsedMessage2 = (ParsedMessage2)this.items.get(m);
            k = ArithmeticKt.add(k, ((Integer)TimedTask.combine(49883, new Object[] { Integer.valueOf(1), localParsedMessage2 })).intValue());
            m = ArithmeticKt.add(m, 1);
          }
          j = IntMath2.add(k, ((Integer)this.unknownFields.dispatch(287787, new Object[0])).intValue());
          this.memoizedSize = j;
        }
        localObject = Integer.valueOf(j);
        break;
      }
    case 3635:
      localObject = DEFAULT_INSTANCE;
      break;
    default:
      return super.dispatch(i, paramArrayOfObject);
    }
    return localObject;
  }

  public static Object dispatchStatic(int paramInt, Object... paramArrayOfObject)
  {
    Object localObject;
    switch (paramInt % (KeyState.key() ^ 0x4F9F5F50))
    {
    case 10:
      localObject = DEFAULT_INSTANCE;
      break;
    case 12:
      ResultHolder localResultHolder = (ResultHolder)paramArrayOfObject[0];
      // A fresh builder is obtained and then seeded from the given message.
      localObject = (ProtoListBuilder)((ProtoListBuilder)BuilderSource.dispatchStatic(42208, new Object[0])).dispatch(115118, new Object[] { localResultHolder });
      break;
    default:
      return null;
    }
    return localObject;
  }

  @Override
  public Object dispatch(int paramInt, Object... paramArrayOfObject)
  {
    return handleCall(paramInt, paramArrayOfObject);
  }

  @Override
  public final boolean isInitialized()
  {
    // Unboxes the Boolean that handleCall returns for this code; any other result type would throw
    // ClassCastException.
    return ((Boolean)handleCall(313099, new Object[0])).booleanValue();
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable)
    throws T
  {
    throw (T)paramThrowable;
  }
}
