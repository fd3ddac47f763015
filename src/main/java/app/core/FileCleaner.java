/*
 * Deletes a file or directory, first removing the entries directly inside it, and logs each path
 * through a Label2 instance. remove() enters the dispatcher with a fixed id. The deleting case
 * fetches the listing through dispatch, then builds a decoded prefix for each child, logs the
 * prefix with the path and deletes the child. It then logs and deletes the file itself. Other
 * cases return the name, the raw listing, Empties.EMPTY or null.
 */
package app.core;

import java.io.File;

public class FileCleaner
		implements RemovableTask {

	public final File file;

	public FileCleaner(final File file) {
		this.file = file;
	}

	private Object dispatchFile(int $id, Object... $args) {
		Object result = null;
		switch ($id % (0x4f9f5f50 ^ KeyState.key())) {
			case 314:
				result = file.getName();
				break;
			case 518:
				break;
			case 756:
				result = Empties.EMPTY;
				break;
			case 909:
				break;
			case 953:
				break;
			case 3075:
				result = file.listFiles();
				break;
			case 3115: {
				// If the listing is null, as File.listFiles returns for a non-directory, the
				// for-each throws NullPointerException.
				File[] children = (File[]) dispatch(237132);
				for (File child : children) {
					Label2 label2 = (Label2) Label2.dispatchStatic(134307);

					StringBuilder stringBuilder = new StringBuilder();

					short s = (short) (KeyState.key() ^ 0x1a67);
					int[] codes = new int["".length()];
					CharCursor iter = new CharCursor("");
					int count = 0;
					while (iter.hasNext()) {
						int ci = iter.nextChar();
						CodePointCategory codePointCategory = CodePointCategory.of(ci);
						codes[count] = codePointCategory.toCodePoint(
								codePointCategory.byteLength(ci) - IntSum.plus((s & s) + (s | s), count));
						count = IntAdder.add(count, 1);
					}
					String str = new String(codes, 0, count);

					label2.dispatch(176503, stringBuilder.append(str).append(child.getPath()).toString());
					// Only direct children are deleted. File.delete returns false for a non-empty
					// subdirectory, and that result is ignored.
					child.delete();
				}

				Label2 label2 = (Label2) Label2.dispatchStatic(134307);

				StringBuilder stringBuilder = new StringBuilder();

				short s = (short) IntOps2.xor(KeyState.key(), 27857);
				int[] codes = new int["".length()];
				CharCursor iter = new CharCursor("");
				int count = 0;
				while (iter.hasNext()) {
					int ci = iter.nextChar();
					CodePointCategory codePointCategory = CodePointCategory.of(ci);
					codes[count] = codePointCategory.toCodePoint(codePointCategory.byteLength(ci) - IntSum.plus(s, count));
					count = IntAdder.add(count, 1);
				}
				String str = new String(codes, 0, count);

				label2.dispatch(218710, stringBuilder.append(str).append(file).toString());
				// Runs after the loop because a directory can be deleted only once it is empty.
				file.delete();

				break;
			}
			default:
				return null;
		}
		return result;
	}

	@Override
	public Object dispatch(int $id, Object... $args) {
		return dispatchFile($id, $args);
	}

	@Override
	public void remove() {
		dispatchFile(191128);
	}
}
