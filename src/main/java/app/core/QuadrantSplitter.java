/*
 * Reads results from an image tile with the delegate and keeps one result per name. It then reads
 * again each strip of the tile that lies outside the bounding box of that result's segment points.
 * Case 2492 starts this at offset (0,0) and depth 0 through splitRegion, which passes its
 * arguments in the layout case 2 reads, and raises a NoStackException if nothing was collected.
 * The result list is the only state shared across the recursion.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class QuadrantSplitter implements MultiResultReader {

    /**
     * Same values as the depth cap and strip margin written as literals in case 2.
     */
    private static final int MAX_SPLIT_DEPTH = 4;
    private static final int MIN_SPLIT_SIZE = 100;
    public final Dispatchable33 delegate;



    private Object splitTiles( int code, Object ... args)  throws NoStackException {

        int md = 0x4f9f5f50 ^ KeyState.key();
        switch( (code % md))  {

            case 2492:  {

                HandleWrapper tile = (HandleWrapper) args[0];
                Map<DecodeOptionKey, ?> map = (Map<DecodeOptionKey, ?>) args[1];
                List<RegionResult> List1 = new ArrayList<RegionResult>();

                splitRegion( tile, map, List1, 0, 0, 0);

                if ( List1.isEmpty()) {

                    throw (NoStackException) NoStackException.dispatch( 3840);
                }

                return List1.toArray( new RegionResult[ List1.size()] );

            }

            case 1139:  {

                // Same read without decode options, routed back through dispatch with selector
                // 17840.
                return (RegionResult[]) dispatch( 17840, (HandleWrapper) args[0], null);
            }

            case 2:  {
			
			
			   HandleWrapper tile = (HandleWrapper) args[0];
                @SuppressWarnings("unchecked")
				Map<DecodeOptionKey, ?> map = (Map<DecodeOptionKey, ?>) args[1];
                List<RegionResult> List1 = (List<RegionResult>) args[2];
                int ox = (Integer) args[3];
                int oy = (Integer) args[4];
                int depth = (Integer) args[5];
			

                // Depth grows by one per level, so reads happen at depths 0 to 4 and a call at
                // depth 5 stops at once.
                if( depth > 4 )  break;
                RegionResult wResult;
                try {

                    wResult = (RegionResult) delegate.dispatch( 87488, tile, map);
                } catch ( ReadFailedException cancelEx) {
                    // A failed read ends only this branch, and results already in the list are
                    // kept.
                    break;
                }

                    boolean isDuplicate = false;


                    // Names are compared with equals, so the first result with a given name wins.
                    // A duplicate is not stored, but its segments still drive the splitting below.
                    for ( RegionResult item : List1 )   {
                        if ( item.name.equals( wResult.name) ) {
                            isDuplicate = true;
                            break;
                        }
                    }

                    if ( !isDuplicate) { // adjust coord
				
				
                        List1.add( (RegionResult) FileNameFilter.create(364518, wResult, ox, oy));
                    }

                  FloatPoint[] gt = wResult.segments;
				  if( gt == null || gt.length == 0)  break;   

                    Integer mv = (Integer) tile.dispatch( 257083);
                    int tx = mv.intValue();
                    mv = (Integer) tile.dispatch( 218712);
                    int ty = mv.intValue();

                    // tx and ty serve as the tile's width and height. Starting the minimum at the
                    // size and the maximum at 0 lets the first non-null point set the box; null
                    // points are skipped.
                    float x_min = tx;
                    float y_min = ty;
                    float x_max=0;
                    float y_max=0;


                    int jc2 = gt.length;
                    for ( int j = 0; j < jc2 ; j = CacheLoadTask.add( j , 1) ){
				
					     FloatPoint pt = gt[ j];
					
                        if ( pt != null ){

                            float px = pt.x;
                            float py = pt.y;

                             if ( px < x_min) x_min = px;
                             if ( py < y_min) y_min = py;
                             if ( px > x_max) x_max = px;
                             if ( py > y_max) y_max = py;
                        }


                    }



                    // Example for an 800x600 tile with points spanning x 300..500 and y 200..350:
                    // a left strip of width 300, a top strip of height 200, a right strip from x
                    // 500 of width 300, and a bottom strip from y 350 of height 250. Strips
                    // overlap at the corners, so a result read in two of them is stored once when
                    // its name matches.
                    if ( x_min > 100) {
                        int fx = 0;
				
				      HandleWrapper part = (HandleWrapper) tile.invoke( 34534, fx, 0, (int)x_min, ty);

					    // depth + 1
					    int k = 1;
					    // Adds 1 by carry propagation. For depth 3: k=1 gives next=2, k=2; then
					    // next=0, k=4; then next=4, k=0.
					    int next = depth;
					  while( k !=0) { 
					     int pre = next ^ k;  
                         k = ( next & k) << 1;
                         next  = pre;
				     } 
					   
					 splitRegion( part, map, List1, ox, oy, next);   
                    } 
					
				     if ( y_min > 100 )  splitRegion( (HandleWrapper) tile.invoke( 245569, 0, 0, tx, (int) y_min), map, List1, ox, oy, CacheLoadTask.add( depth, 1) );

					int lt = tx - 100;
                     if( x_max < lt )  {

                        int fx = (int) x_max;
					    int rx = ArithmeticKt.add( ox,  fx);
					    int wx = tx - fx;
					
                        splitRegion( (HandleWrapper) tile.dispatch( 107437, fx, 0, wx, ty), map, List1, rx, oy, ArithmeticKt.add( depth, 1) );
                    }  

					int  h = ty - 100;
                    if ( y_max < h ) {

					  int fy = (int) y_max;
					  // The bottom strip starts at row fy, so it passes oy + fy as the offset for
					  // the results it finds.
					  splitRegion( (HandleWrapper) tile.invoke( 134296, 0, fy, tx, ty - fy), map, List1, ox, oy + fy, depth + 1);

					}

            }  break;
			
			




        }

        return null;
    }



    public QuadrantSplitter( Dispatchable33 d) {

        delegate = d;
    }

    @KeepMarker4
    private void splitRegion( HandleWrapper tile, Map<DecodeOptionKey, ?> aMap, List<RegionResult> List1, int ox, int oy, int depth) throws NoStackException {

            splitTiles( 168830, tile, aMap, List1, ox, oy, depth);

    }


    @Override public Object dispatch( int code, Object ... args)  throws NoStackException {

        return splitTiles( code, args);

    }
				
	

}
