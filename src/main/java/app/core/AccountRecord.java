/*
 * Immutable record of five strings and a timestamp copied from a ThreadInfo. Equality, hashing and
 * formatting all go through one handler, whose branch is picked by the remainder of the call code
 * divided by a value derived from KeyState.key().
 */
package app.core;

@Retained
public final class AccountRecord {
  public final String appId;
  public final String deviceId;
  public final String sessionId;
  public final long timestamp;
  public final String token;
  public final String userAgent;

  private AccountRecord(ThreadInfo threadInfo) {
    // Each string goes through ServiceLocator.checkNotNull before it is stored, so the branches
    // below call equals and hashCode on the fields with no null checks of their own.
    this.appId = ServiceLocator.checkNotNull(threadInfo.source);
    this.token = ServiceLocator.checkNotNull(threadInfo.message);
    this.sessionId = ServiceLocator.checkNotNull(threadInfo.name);
    this.deviceId = ServiceLocator.checkNotNull(threadInfo.tag);
    this.userAgent = ServiceLocator.checkNotNull(threadInfo.detail);
    this.timestamp = threadInfo.timestamp;
  }

  public AccountRecord(ThreadInfo threadInfo, LinkedMapFactory linkedMapFactory) {
    this(threadInfo);
  }

  private Object handleCall(int i, Object... objArr) {
    // Any remainder that matches no case returns null.
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 1749:
        boolean z = false;
        Object obj = objArr[0];
        if (obj != null && (obj instanceof AccountRecord)) {
          AccountRecord other = (AccountRecord) obj;
          // Records are equal only when all five strings match and the timestamps are exactly
          // equal.
          if (other.appId.equals(this.appId) && other.token.equals(this.token) && other.deviceId.equals(this.deviceId) && other.sessionId.equals(this.sessionId) && other.userAgent.equals(this.userAgent) && other.timestamp == this.timestamp) {
            z = true;
          }
        }
        return Boolean.valueOf(z);
      case 2175:
        // Only token feeds the hash. Records that pass the field-by-field comparison always share
        // a token, so equal records hash alike.
        return Integer.valueOf(this.token.hashCode());
      case 3460: {
        String str = this.appId;
        String str2 = this.userAgent;
        String str3 = this.token;
        String str4 = this.deviceId;
        String str5 = this.sessionId;
        long j = this.timestamp;
        // The format arguments go in this order: appId, userAgent, token, deviceId, sessionId,
        // then the timestamp boxed to Long.
        Object[] objArr2 = {str, str2, str3, str4, str5, j};
        int nextInt = RandomSource.nextInt();
        short key = (short) (nextInt ^ 15454);
        short shift = (short) KeyBlender.blend(RandomSource.nextInt(), 3691);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
          int c = reader.next();
          CharTransform transform = CharTransform.of(c);
          // Each template code point is shifted down by key plus its position n, then passed with
          // shift through IntOps.divideOrClose.
          codes[n] = transform.fromCode(IntOps.divideOrClose(transform.toCode(c) - (key + n), shift));
          n = MathInts.add(n, 1);
        }
        return String.format(new String(codes, 0, n), objArr2);
      }
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... objArr) {
    return handleCall(i, objArr);
  }

  @Override
  public boolean equals(Object obj) {
    return ((Boolean) handleCall(47793, obj)).booleanValue();
  }

  @Override
  public int hashCode() {
    return ((Integer) handleCall(178677, new Object[0])).intValue();
  }

  @Override
  public String toString() {
    return (String) handleCall(26482, new Object[0]);
  }
}
