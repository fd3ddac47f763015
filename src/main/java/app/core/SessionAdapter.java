package app.core;

import android.app.Notification;
import android.os.Bundle;

/**
 * MessageCollector that stores string values into its {@link StateDispatcher}
 * and reads extras from notifications.
 */
@Keep
public class SessionAdapter extends MessageCollector {

public   final StateDispatcher session;

 
  public SessionAdapter(StateDispatcher session) {
      this.session =session;
     }
  
	public static Object extractBundle(final int i, Object... fwx) {
		final int b = i % (0x4f9f5f50 ^ Invocable17.seed());
		switch (b) {

		case 5: {

			Notification notif =  ( (Notification) fwx[0]);
			Bundle extras = NotificationExtras.from(notif);

			// a present bundle must hold one of two keys
			if (extras != null) {
				short firstKey = (short) (SaltSource.salt() ^ 0x163f);
				int[] firstCodes = new int["".length()];
				CodePointReader firstReader = new CodePointReader("");
				int firstLen = 0;
				while (firstReader.hasNext()) {
					int ch = firstReader.next();
					CharCodec codec = CharCodec.of(ch);
					firstCodes[firstLen] = codec.fromIndex(codec.toIndex(ch)
							- IntAdd.add(IntPlus.plus(firstKey, firstKey), firstLen));
					firstLen++;
				}
				if (!extras.containsKey(new String(firstCodes, 0, firstLen))) {
					short secondKey = (short) Blender.blend(SaltSource.salt(), 29227);
					int[] secondCodes = new int["".length()];
					CodePointReader secondReader = new CodePointReader("");
					int secondLen = 0;
					while (secondReader.hasNext()) {
						int ch = secondReader.next();
						CharCodec codec = CharCodec.of(ch);
						secondCodes[secondLen] = codec.fromIndex(codec.toIndex(ch) - IntPlus.plus(secondKey, secondLen));
						secondLen++;
					}
					if (!extras.containsKey(new String(secondCodes, 0, secondLen))) {
						return null;
					}
				}
			}
			
			ExtrasReader result;
			try {
				result = new ExtrasReader();
				result.invoke(126640,  extras);
				
			} catch (ClassCastException e) {
				result = null;
			}
			
			return result;
		}
		}

		return null;
	}

	private Object applyValues(int i, Object... fwx) {
		int b = i % (0x4f9f5f50 ^ Invocable17.seed());
		switch (b) {

		case 1: {
			String[] values = ( (String[]) fwx[0]);
			if (values == null) {
				Object[] args = new Object[3];
				args[0] = MessageCipher.decode("", (short) (SaltSource.salt() ^ 0x6ecc));
				short nameKey = (short) Mixer.mix(Invocable17.seed(), 19308);
				short nameShift = (short) Combiner.combine(Invocable17.seed(), 22634);
				int[] nameCodes = new int["".length()];
				CodePointReader nameReader = new CodePointReader("");
				int nameLen = 0;
				while (nameReader.hasNext()) {
					int ch = nameReader.next();
					CharCodec codec = CharCodec.of(ch);
					nameCodes[nameLen] = codec.fromIndex(codec.toIndex(ch) - IntPlus.plus(nameKey, nameLen) - nameShift);
					nameLen = IntAdd.add(nameLen, 1);
				}
				args[1] = new String(nameCodes, 0, nameLen);
				args[2] = FormatCipher.decode("", (short) Blender.blend(Invocable17.seed(), 12999),
						(short) (Invocable17.seed() ^ 0xb95));
				short formatKey = (short) (SaltSource.salt() ^ 0x6311);
				short formatShift = (short) (SaltSource.salt() ^ 0x75f3);
				int[] formatCodes = new int["".length()];
				CodePointReader formatReader = new CodePointReader("");
				int formatLen = 0;
				while (formatReader.hasNext()) {
					int ch = formatReader.next();
					CharCodec codec = CharCodec.of(ch);
					int shifted = codec.toIndex(ch) - (formatKey + formatLen);
					formatCodes[formatLen] = codec.fromIndex(shifted + formatShift);
					formatLen++;
				}
				String message = String.format(new String(formatCodes, 0, formatLen), args);
				throw new IllegalArgumentException(message);
			}

			this.session.state.values = values;
			return null;
		}

		default:
			return super.invoke(b, fwx);
		}
	}

	@Override
	public Object invoke(int code, Object... fwx) {
		return applyValues(code, fwx);
	}
}
