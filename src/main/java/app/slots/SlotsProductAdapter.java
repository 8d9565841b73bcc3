/*
 * Recycler adapter that feeds product images to a slot reel. Each row inflates the product item
 * layout and shows the drawable of the product at its position modulo the list size, so the
 * products repeat as the reel scrolls.
 */
package app.slots;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.qr.quizking.R;
import com.qr.quizking.bean.Product;

import java.util.List;

public class SlotsProductAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * These are the source products; a null or empty list gives an item count of zero.
     */
    public List<Product> items;

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ProductViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.product_image);
        }
    }

    public SlotsProductAdapter(List<Product> list, Context context) {
        this.items = list;
        this.context = context;
    }

    // Near-endless count so the reel appears to loop; positions wrap onto the product list.
    @Override
    public int getItemCount() {
        List<Product> list = this.items;
        // 2147483646 is one below Integer.MAX_VALUE.
        return (list == null || list.isEmpty()) ? 0 : 2147483646;
    }

    /**
     * Wraps the position onto the list: with 5 products, position 12 shows index 2. Because an
     * empty list has a count of zero, this never runs with size 0, so the modulo cannot divide by
     * zero.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ProductViewHolder) viewHolder).image.setImageResource(this.items.get(position % this.items.size()).getBitmap());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without a parent, so the root view's layout_ attributes are dropped and
        // RecyclerView supplies default layout params.
        return new ProductViewHolder(View.inflate(this.context, R.layout.item_slots_product, null));
    }
}
