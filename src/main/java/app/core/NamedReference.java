/*
 * Stores a parent, a name and a label and answers integer-coded requests for each, passing other
 * requests to the parent class. Two requests pack their arguments into a nested array for a
 * Combiner or a Stage2 obtained through dispatch.
 */
package app.core;

public class NamedReference extends BaseEntry {
	public final String label;
	public final Dispatcher24 parent;
	public final String name;
	
	public NamedReference(Dispatcher24 parent, String name, String label) {
		this.parent = parent;
		this.name = name;
		this.label = label;
	}
	
	private Object resolve(int id, Object... args) {
		int op = id % (0x4f9f5f50 ^ KeyState.key());
		switch (op)
		{
			case 4: {
				return parent;
			}
			
			case 3188: {
				final Object first = args[0];
				final Object second = args[1];
				// The two arguments are wrapped as one Object[] inside the varargs array, so the
				// receiver sees a single argument.
				return ((Combiner)
					dispatch(
						302324)).dispatch(
					327194,
					new Object[]{
						new Object[]{first, second}
					});
			}
			
			case 3511: {
				final Object first = args[0];
				final Object second = args[1];
				final Object third = args[2];
				// The result is not passed back to the caller
				((Stage2)
					dispatch(
						122142)).dispatch(
					215921,
					new Object[]{
						new Object[]{first, second, third}
					});
				return null;
			}
			
			case 6: {
				return label;
			}
			
			case 2023: {
				return name;
			}
			
			default:
				return super.dispatch(
					op, args);
		}
		
	}
	
	@Override
	public Object dispatch(int id, Object... args) {
		return resolve(id, args);
	}
	
	@Override
	public String getName() {
		return (String)
			resolve(28882);
	}
}
