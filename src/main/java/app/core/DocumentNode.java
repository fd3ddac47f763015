/*
 * Models a document node with an optional parent, built from a File, a single document URI or a
 * document tree URI. The static factories call create with an operation code, and create returns
 * null, or false for the URI check, when the Android SDK level is too low for the
 * DocumentsContract calls. Instance dispatch goes to findChildByName, which either returns the
 * parent or scans the child array, comparing each child's name with the one requested. A static
 * block derives encodedKey from a runtime seed.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.provider.DocumentsContract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public abstract class DocumentNode {
	public static final String encodedKey;
	static {
		int seed = SeedSource.get();
		// Equals seed XOR 0x4609, because 0x4609 is 17929 and (a|k)&(~a|~k) keeps exactly the bits
		// where the two values differ. A seed of 0 gives 0x4609.
		short s = (short) ((seed | 0x4609) & (~seed | ~17929));
		int[] codes = new int["".length()];
		CharArraySequence chars = new CharArraySequence("");
		int index = 0;
		// Decodes the string constant one character at a time.
		while (chars.hasNext()) {
			int c = chars.next();
			CharMapper mapper = CharMapper.forChar(c);
			int value = mapper.toOffset(c);
			int sum = BitOps.combine(BitOps.combine(s, s), s) + index;
			// Adds value to sum through carries only.
			while (value != 0) {
				// Example: sum 3 and value 5 step through (6, 2), (4, 4) and (0, 8), ending at sum
				// 8.
				int partial = sum ^ value;
				value = (sum & value) << 1;
				sum = partial;
			}
			codes[index] = mapper.fromOffset(sum);
			index = IntOps.add(index, 1);
		}

		encodedKey = new String(codes, 0, index);
	}
	@Keep2
	@Nullable public final DocumentNode parent;
	public DocumentNode(@Keep2 @Nullable DocumentNode parent) {
		this.parent = parent;
	}

	private Object findChildByName(int _op, Object... _args) {
		switch (_op % (0x4f9f5f50 ^ KeyState.key())) {
			case 7: {
				String name = (String)_args[0];
				// A linear scan in array order where the first child with an equal name wins, and
				// no match returns null. A null name throws NullPointerException when equals is
				// called.
				for (DocumentNode child: ((DocumentNode[])dispatch(318488))) {
					if (name.equals((String) child.dispatch(65237))) return child;
				}
				return null;
			}
			case 9: {
				return parent;
			}
			default: {
				return null;
			}
		}

	}
	public static Object create(int _op, Object... _args) {
		switch (_op % (0x4f9f5f50 ^ KeyState.key())) {
			case 24: {
				File file = (File)_args[0];
				return new FileDocumentNode(null, file);
			}
			case 25: {
				Context context = (Context)_args[0];
				android.net.Uri uri = (android.net.Uri)_args[1];
				// Below API 19 this returns null instead of building a node.
				if (Build.VERSION.SDK_INT < 19) return null;
				return new SafDocumentFile(null, context, uri);
			}
			case 26: {
				Context context = (Context)_args[0];
				android.net.Uri uri = (android.net.Uri)_args[1];
				if (Build.VERSION.SDK_INT < 21) return null;
				// Turns the tree URI into the document URI of the tree's root, using the tree's
				// document ID. This needs API 21.
				return new TreeDocumentNode(null, context, DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri)));
			}
			case 27: {
				Context context = (Context)_args[0];
				android.net.Uri uri = (android.net.Uri)_args[1];
				// Returns false instead of null here, so the result is always a Boolean.
				if (Build.VERSION.SDK_INT < 19) return false;
				return DocumentsContract.isDocumentUri(context, uri);
			}
			default: {
				return null;
			}
		}

	}
	@Keep2
	@Nullable public static DocumentNode fromTreeUri(@Keep2 @NonNull Context context, @Keep2 @NonNull android.net.Uri uri) {
		return (DocumentNode)create(76766, context, uri);
	}
	@Keep2
	@NonNull public static DocumentNode fromFile(@Keep2 @NonNull File file) {
		return (DocumentNode)create(345354, file);
	}
	@Keep2
	@Nullable public static DocumentNode fromSingleUri(@Keep2 @NonNull Context context, @Keep2 @NonNull android.net.Uri uri) {
		return (DocumentNode)create(176527, context, uri);
	}
	public Object dispatch(int _op, Object... _args) {
		return findChildByName(_op, _args);
	}
}
