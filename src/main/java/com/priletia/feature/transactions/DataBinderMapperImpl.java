/*
 * Turns inflated views of this package's six layouts into their binding objects for the data
 * binding runtime. getDataBinder maps the layout resource id to a small local key through viewIds,
 * checks the root view's tag, and constructs the binding class chosen in its switch. getLayoutId
 * runs the other way, from a tag string such as layout/fragment_transactions_0 back to a layout
 * id, using InnerLayoutIdLookup. Both static tables copy the ints in ResourceIds.layout when their
 * class initializes. collectDependencies returns thirteen further mappers from other packages.
 */
package com.priletia.feature.transactions;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.transactions.ui.FragmentTransactionsBindingImpl;
import app.transactions.ui.FragmentTransactionsAllBindingImpl;
import app.transactions.ui.FragmentTransactionsInfoBindingImpl;
import app.transactions.ui.KeyValueRowBinding;
import app.transactions.ui.InvestmentTransactionDetailBinding;
import app.transactions.ui.TransactionSkeletonBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout keys start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
   * to mean that the layout does not belong to this package.
   */
  private static final int LAYOUT_FRAGMENTTRANSACTIONS = 1;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSALL = 2;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSINFO = 3;

  private static final int LAYOUT_INVESTMENTTRANSACTIONDETAIL = 4;

  private static final int LAYOUT_INVESTMENTTRANSACTIONITEM = 5;

  private static final int LAYOUT_INVESTMENTTRANSACTIONSKELETONITEM = 6;

  /**
   * Maps a layout resource id to its local key; capacity 6 fits the six entries put below.
   */
  public static final SparseIntArray viewIds = new SparseIntArray(6);

  static {
    viewIds.put(ResourceIds.layout.fragment_transactions, LAYOUT_FRAGMENTTRANSACTIONS);
    viewIds.put(ResourceIds.layout.fragment_transactions_all, LAYOUT_FRAGMENTTRANSACTIONSALL);
    viewIds.put(ResourceIds.layout.fragment_transactions_info, LAYOUT_FRAGMENTTRANSACTIONSINFO);
    viewIds.put(ResourceIds.layout.investment_transaction_detail, LAYOUT_INVESTMENTTRANSACTIONDETAIL);
    viewIds.put(ResourceIds.layout.investment_transaction_item, LAYOUT_INVESTMENTTRANSACTIONITEM);
    viewIds.put(ResourceIds.layout.investment_transaction_skeleton_item, LAYOUT_INVESTMENTTRANSACTIONSKELETONITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component, final View v, final int layoutId) {
    // Example: a layoutId equal to ResourceIds.layout.fragment_transactions_all yields 2. The case
    // LAYOUT_FRAGMENTTRANSACTIONSALL then accepts only the tag layout/fragment_transactions_all_0
    // and returns a FragmentTransactionsAllBindingImpl. An unknown layoutId yields 0, and the
    // method returns null.
    int localizedLayoutId = viewIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = v.getTag();
      // A layout of this package whose root view has no tag cannot be matched, so the call fails
      // here instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals, so a tag with any other text or of any
      // other type throws IllegalArgumentException naming the layout and the received tag.
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTTRANSACTIONS:
          if ("layout/fragment_transactions_0".equals(tag)) {
            return new FragmentTransactionsBindingImpl(component, v);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTTRANSACTIONSALL:
          if ("layout/fragment_transactions_all_0".equals(tag)) {
            return new FragmentTransactionsAllBindingImpl(component, v);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions_all is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTTRANSACTIONSINFO:
          if ("layout/fragment_transactions_info_0".equals(tag)) {
            return new FragmentTransactionsInfoBindingImpl(component, v);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions_info is invalid. Received: " + tag);
        case  LAYOUT_INVESTMENTTRANSACTIONDETAIL:
          if ("layout/investment_transaction_detail_0".equals(tag)) {
            return new KeyValueRowBinding(component, v);
          }
          throw new IllegalArgumentException("The tag for investment_transaction_detail is invalid. Received: " + tag);
        case  LAYOUT_INVESTMENTTRANSACTIONITEM:
          if ("layout/investment_transaction_item_0".equals(tag)) {
            return new InvestmentTransactionDetailBinding(component, v);
          }
          throw new IllegalArgumentException("The tag for investment_transaction_item is invalid. Received: " + tag);
        case  LAYOUT_INVESTMENTTRANSACTIONSKELETONITEM:
          if ("layout/investment_transaction_skeleton_item_0".equals(tag)) {
            return new TransactionSkeletonBinding(component, v);
          }
          throw new IllegalArgumentException("The tag for investment_transaction_skeleton_item is invalid. Received: " + tag);
        }
      }
    // Reached only for layout ids absent from viewIds, since every switch case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] views, final int layoutId) {
    int localizedLayoutId = viewIds.get(layoutId);
    // A null or empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    // No switch follows, so even a tagged first view ends in null.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 equals the number of mappers added below.
    List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(13);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.priletia.analytics.DataBinderMapperImpl());
    mappers.add(new com.priletia.core.featuretoggle.DataBinderMapperImpl());
    mappers.add(new com.priletia.core.preferences.DataBinderMapperImpl());
    mappers.add(new com.priletia.core.resources.DataBinderMapperImpl());
    mappers.add(new com.priletia.lib.composemvi.DataBinderMapperImpl());
    mappers.add(new com.priletia.lib.utils.DataBinderMapperImpl());
    mappers.add(new com.priletia.network.DataBinderMapperImpl());
    mappers.add(new com.priletia.shared.flavor.DataBinderMapperImpl());
    mappers.add(new com.priletia.shared.investments.DataBinderMapperImpl());
    mappers.add(new com.priletia.shared.models.DataBinderMapperImpl());
    mappers.add(new com.priletia.shared.ui.DataBinderMapperImpl());
    mappers.add(new com.priletia.shared.ui.compose.DataBinderMapperImpl());
    return mappers;
  }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value used for an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Keys mirror the tag strings tested in getDataBinder, so a tag accepted there maps back
        // to the layout id that led to it.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns _all for id 0 and null for every other id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Capacity 6 matches the six tags put in the static block. The map is filled on the first
         * call to getLayoutId, because the holder class initializes then.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/fragment_transactions_0", ResourceIds.layout.fragment_transactions);
            sKeys.put("layout/fragment_transactions_all_0", ResourceIds.layout.fragment_transactions_all);
            sKeys.put("layout/fragment_transactions_info_0", ResourceIds.layout.fragment_transactions_info);
            sKeys.put("layout/investment_transaction_detail_0", ResourceIds.layout.investment_transaction_detail);
            sKeys.put("layout/investment_transaction_item_0", ResourceIds.layout.investment_transaction_item);
            sKeys.put("layout/investment_transaction_skeleton_item_0", ResourceIds.layout.investment_transaction_skeleton_item);
        }
    }
}
