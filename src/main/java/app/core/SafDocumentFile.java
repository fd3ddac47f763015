/*
 * A document node backed by a Context and a content URI, answering queries through one invoke
 * method. Most cases ask DocumentSupport about the URI with a fixed selector and return a Boolean
 * or a Long. One case deletes the document through DocumentsContract and one returns the URI
 * itself. Cases that create, rename or list entries throw UnsupportedOperationException. Unmatched
 * cases go to the parent DocumentNode.
 */
package app.core;

import android.content.Context;
import android.provider.DocumentsContract;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(19)
public class SafDocumentFile extends DocumentNode {
    /**
     * Both fields are public and mutable, so each query uses whatever context and URI are set at
     * that moment.
     */
    public Context context;
    public android.net.Uri uri;

    public SafDocumentFile(@KeepMarker4 @Nullable DocumentNode documentNode, Context context, android.net.Uri uri) {
        super(documentNode);
        this.context = context;
        this.uri = uri;
    }

    private Object dispatchDocument(int i2, Object... objArr) {
        int i3 = i2 % (KeyState.key() ^ 1335844688);
        switch (i3) {
            case 1:
                // The result is unboxed and boxed again, so a non-Boolean answer fails here with
                // ClassCastException.
                return Boolean.valueOf(((Boolean) DocumentSupport.queryFlag(295452, this.context, this.uri)).booleanValue());
            case 2:
                return Boolean.valueOf(((Boolean) DocumentSupport.queryFlag(376030, this.context, this.uri)).booleanValue());
            case 3:
                String str = (String) objArr[0];
                // The argument is cast before the refusal, so a non-String still fails with
                // ClassCastException first.
                throw new UnsupportedOperationException();
            case 4:
                String str2 = (String) objArr[0];
                String str3 = (String) objArr[1];
                throw new UnsupportedOperationException();
            case 5:
                try {
                    // deleteDocument reports success as a boolean; any exception it throws becomes
                    // false instead of propagating.
                    return Boolean.valueOf(DocumentsContract.deleteDocument(this.context.getContentResolver(), this.uri));
                } catch (Exception unused) {
                    return false;
                }
            case 6:
                return Boolean.valueOf(((Boolean) DocumentSupport.queryFlag(333825, this.context, this.uri)).booleanValue());
            case 7:
            case 9:
            // Cases 7 and 9 have no handling here and reach the parent.
            default:
                return super.invoke(i3, objArr);
            case 8:
                // This result is returned as is, without unboxing.
                return DocumentSupport.queryResult(this.context, this.uri);
            case 10:
                return DocumentSupport.queryValue(this.context, this.uri);
            case 11:
                return this.uri;
            case 12:
                return Boolean.valueOf(((Boolean) DocumentSupport.queryFlag(168838, this.context, this.uri)).booleanValue());
            case 13:
                return Boolean.valueOf(((Boolean) DocumentSupport.queryFlag(103610, this.context, this.uri)).booleanValue());
            case 14:
                return Boolean.valueOf(((Boolean) DocumentSupport.queryFlag(257091, this.context, this.uri)).booleanValue());
            case 15:
                // These two cases expect a Long from queryFlag, unlike the Boolean cases.
                return Long.valueOf(((Long) DocumentSupport.queryFlag(272440, this.context, this.uri)).longValue());
            case 16:
                return Long.valueOf(((Long) DocumentSupport.queryFlag(379877, this.context, this.uri)).longValue());
            case 17:
                throw new UnsupportedOperationException();
            case 18:
                String str4 = (String) objArr[0];
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object invoke(int i2, Object... objArr) {
        return dispatchDocument(i2, objArr);
    }
}
