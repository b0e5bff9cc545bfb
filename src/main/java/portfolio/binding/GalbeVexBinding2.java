/*
 * Binds the portfolio overview layout to a view model, an overview state and a total amount, and
 * decides whether the content, empty, loading and header views are visible from the load state and
 * from whether the start date is today. Setters and LiveData callbacks only OR a bit into
 * dirtyFlags and request a rebind. executeBindings then takes and clears the flags, reads each
 * LiveData the flags touch, registers it under its slot so later changes call back here, derives
 * extra branch bits for the today and not-today cases, and updates only the views whose mask
 * matches. The six included bindings share the lifecycle owner, invalidation and pending checks,
 * and are executed at the end of each pass.
 */
package portfolio.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.BindingIds;
import app.investments.binding.BaseGraphBinding;
import app.investments.binding.PhoneDividerBinding;
import app.investments.binding.SkeletonBinding;
import app.investments.binding.TitleValueBindingBase;
import app.investments.portfolio.Portfolio;
import app.text.CommonNodataItemBinding;
import app.text.InfoBannerBinding;
import com.calrinor.mobi.emerald.widgets.title.EmeraldTitle;
import com.priletia.feature.galbevex.R;
import com.priletia.shared.investments.ui.transactionbanner.TransactionBanner;
import com.priletia.shared.models.formatter.Amount;
import state.LoadState;
import numbers.Formatters;
import portfolio4.GalbeVexNewsState;
import portfolio4.GalbeVexViewModel;
import ui.views.TextViewUtilsKt;
import ui.views.ViewVisibilityKt;

import java.time.LocalDate;

public class GalbeVexBinding2 extends GalbeVexBinding {
    /**
     * Sized for the 26 slots the layout maps into; the static block says which slots hold included
     * layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(26);
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the single
     * full-refresh bit 262144.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Included binding in slot 14; its root is visible only when the view model reports
     * performance as available.
     */
    public final PhoneDividerBinding valuationWarning;

    public GalbeVexBinding2(DataBindingComponent component, @NonNull View layout) {
        // mapBindings walks the inflated tree once and fills a 26-entry array, using
        // includedLayouts and viewIdToIndex to put each view or included binding at its slot.
        this(component, layout, ViewDataBinding.mapBindings(component, layout, 26, includedLayouts, viewIdToIndex));
    }

    public GalbeVexBinding2(DataBindingComponent component, View layout, Object[] bindings) {
        // The 13 passed up is the number of observable local fields, which matches cases 0 to 12
        // in onFieldChange; each argument is cast from the slot the static tables gave it.
        super(component, layout, 13, (EmeraldTitle)bindings[7], (RecyclerView)bindings[24], (View)bindings[8], (ComposeView)bindings[22], (ImageView)bindings[17], (BaseGraphBinding)bindings[13], (InfoBannerBinding)bindings[10], (CommonNodataItemBinding)bindings[12], (ConstraintLayout)bindings[4], (TextView)bindings[23], (LinearLayout)bindings[1], (ImageView)bindings[16], (TitleValueBindingBase)bindings[9], (ConstraintLayout)bindings[2], (TextView)bindings[18], (TextView)bindings[3], (TransactionBanner) bindings[25], (TextView)bindings[15], (View)bindings[19], (SkeletonBinding)bindings[11], (TextView)bindings[6], (TextView)bindings[20], (ImageView)bindings[21], (TextView)bindings[5]);
        // Clearing the tags of bound views removes the markers the binding library reads while
        // mapping.
        this.titleView.setTag((Object)null);
        // Registering an included binding as contained makes its changes reach onFieldChange of
        // this binding.
        this.setContainedBinding(this.sortingFilter);
        this.setContainedBinding(this.summaryItem);
        this.scrollView = (NestedScrollView)bindings[0];
        this.scrollView.setTag((Object)null);
        this.valuationWarning = (PhoneDividerBinding)bindings[14];
        this.setContainedBinding(this.valuationWarning);
        this.setContainedBinding(this.accountItem);
        this.summaryLayout.setTag((Object)null);
        this.actionsContainer.setTag((Object)null);
        this.setContainedBinding(this.headerSection);
        this.contentLayout.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.setContainedBinding(this.emptyState);
        this.footerText.setTag((Object)null);
        this.errorText.setTag((Object)null);
        // Tags the root with this binding so the library can find it from the view; invalidateAll
        // then makes the first pass refresh everything.
        this.setRootTag(layout);
        this.invalidateAll();
    }

    /**
     * A change to the included item marks bit 1; only the whole-object id counts, so other field
     * ids return false and request no rebind.
     */
    private boolean onChangeSummary(CommonNodataItemBinding binding, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (app.alert.BR.sortingEnabled == variableId) {
      setSortingEnabled((Boolean) variable);
    }
    else if (app.alert.BR.viewModel == variableId) {
      setViewModel((GalbeVexViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeSummary((CommonNodataItemBinding)object, fieldId);
            case 1:
                return this.onChangeDateBinding((TitleValueBindingBase)object, fieldId);
            case 2:
                return this.onChangeLoadingState((LiveData) object, fieldId);
            case 3:
                return this.onChangeHasData((LiveData)object, fieldId);
            case 4:
                return this.onChangeTotalsBinding((BaseGraphBinding)object, fieldId);
            case 5:
                return this.onChangeShowFrame((LiveData)object, fieldId);
            case 6:
                return this.onChangeShowTabs((LiveData)object, fieldId);
            case 7:
                return this.onChangeSkeletonBinding((SkeletonBinding) object, fieldId);
            case 8:
                return this.onChangeNewsState((LiveData) object, fieldId);
            case 9:
                return this.onChangeTimeMachineText((LiveData) object, fieldId);
            case 10:
                return this.onChangeShowSkeleton((LiveData) object, fieldId);
            case 11:
                return this.onChangeTitleBinding((InfoBannerBinding)object, fieldId);
            case 12:
                return this.onChangeBeginDate((LiveData) object, fieldId);
            // Unknown slots are ignored and cause no rebind.
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so their LiveData observers follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerSection.setLifecycleOwner(lifecycleOwner);
        this.summaryItem.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.accountItem.setLifecycleOwner(lifecycleOwner);
        this.sortingFilter.setLifecycleOwner(lifecycleOwner);
        this.valuationWarning.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSortingEnabled(boolean sortingEnabled) {
        this.sortingEnabled = sortingEnabled;
    }

    @Override
    public void setOverviewState(Portfolio overviewState) {
        // Bit 65536 drives the performance texts under mask 327680 and the portfolio total text,
        // which is used only when the start date is today.
        this.overviewState = overviewState;
        synchronized (this) {
            this.dirtyFlags |= 65536L;
        }
        this.notifyPropertyChanged(BindingIds.portfolio);
        super.requestRebind();
    }

    @Override
    public void setTotalAmount(Amount totalAmount) {
        // Bit 32768 is in mask 491552, so a new amount re-evaluates the total text, which shows
        // this amount only when the start date is not today.
        this.totalAmount = totalAmount;
        synchronized (this) {
            this.dirtyFlags |= 32768L;
        }
        this.notifyPropertyChanged(BindingIds.selectedDateTotalAmount);
        super.requestRebind();
    }

    @Override
    public void setViewModel(GalbeVexViewModel viewModel) {
        // Bit 131072 is in every mask that reads LiveData, so replacing the view model re-reads
        // and re-registers each LiveData on the next pass.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 131072L;
        }
        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * The handlers below follow the same rule as onChangeSummary: only a whole-object change marks
     * the slot's bit and returns true.
     */
    public final boolean onChangeTotalsBinding(BaseGraphBinding binding, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleBinding(InfoBannerBinding binding, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDateBinding(TitleValueBindingBase binding, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the load-state LiveData; bit 4 drives the title visibility and the content,
     * empty and loading decisions.
     */
    public final boolean onChangeLoadingState(LiveData<LoadState> liveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTimeMachineText(LiveData<String> liveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds the date-range-invalid LiveData; bit 8 toggles the root of summaryItem.
     */
    public final boolean onChangeHasData(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBeginDate(LiveData<LocalDate> liveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShowTabs(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNewsState(LiveData<GalbeVexNewsState> liveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds the start-date-is-today LiveData; bit 32 is in every mask that picks between
     * the today and not-today branches.
     */
    public final boolean onChangeShowFrame(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShowSkeleton(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSkeletonBinding(SkeletonBinding binding, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * The pass reads fields into locals, computes each value only when its mask matches the dirty
     * flags, and then writes only the views whose mask matches, so clean views are left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means that a change arriving during this
        // pass sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Amount totalAmount = this.totalAmount;
        Portfolio overviewState = this.overviewState;
        GalbeVexViewModel viewModel = this.viewModel;

        String portfolioPerformancePercentageText;
        String portfolioPerformanceAmountText;
        Double portfolioPerformancePercentage;
        // Mask 327680 is the full-refresh bit plus the overview-state bit; with no overview state
        // the three values stay null and the views get null.
        if ((dirtyFlags & 327680L) != 0L && overviewState != null) {
            portfolioPerformancePercentageText = overviewState.getFormattedPerformancePercentage();
            portfolioPerformanceAmountText = overviewState.getFormattedPerformanceAmount();
            portfolioPerformancePercentage = overviewState.getPerformancePercentage();
        } else {
            portfolioPerformancePercentageText = null;
            portfolioPerformanceAmountText = null;
            portfolioPerformancePercentage = null;
        }

        LiveData<LoadState> loadStateData;
        boolean dateRangeInvalid;
        boolean startDateIsToday;
        boolean startDateNotToday;
        boolean showHeader;
        Boolean performanceGraphVisible;
        boolean shouldShowNews;
        String beginDateText;
        String timeMachineText;
        boolean performanceAvailable;
        LoadState loadState;
        // Mask 497516 is the union of the state and LiveData bits tested inside, so this block is
        // skipped when only included bindings are dirty.
        if ((dirtyFlags & 497516L) != 0L) {
            if ((dirtyFlags & 393220L) != 0L) {
                if (viewModel != null) {
                    loadStateData = viewModel.getLoadState();
                } else {
                    loadStateData = null;
                }
                // Registering under slot 2 replaces any LiveData held there before, so after a
                // view model change the old source no longer calls back; a null source just
                // removes the registration.
                this.updateLiveDataRegistration(2, loadStateData);
                if (loadStateData != null) {
                    loadState = loadStateData.getValue();
                } else {
                    loadState = null;
                }
            } else {
                loadStateData = null;
                loadState = null;
            }
            if ((dirtyFlags & 393224L) != 0L) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getDateRangeInvalid();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(3, liveData);
                // safeUnbox turns a missing LiveData or a null value into false, so the summary
                // item is hidden in that case.
                dateRangeInvalid = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                dateRangeInvalid = false;
            }
            if ((dirtyFlags & 491556L) != 0L) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getStartDateIsToday();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(5, liveData);
                startDateIsToday = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                // Mark which load-state and total-text branches have to be evaluated below.
                if ((dirtyFlags & 393252L) != 0L) {
                    // Worked example: with only a new view model, flags 131072 match 393252; if
                    // the start date is not today, bit 524288 is added and enables the DONE test
                    // below.
                    if (startDateIsToday) {
                        dirtyFlags |= 1048576L;
                    } else {
                        dirtyFlags |= 524288L;
                    }
                }
                // Bit 4194304 selects the portfolio total and 2097152 the selected-date total; the
                // text whose bit is not set stays null below.
                if ((dirtyFlags & 491552L) != 0L) {
                    if (startDateIsToday) {
                        dirtyFlags |= 4194304L;
                    } else {
                        dirtyFlags |= 2097152L;
                    }
                }
                long visibilityFlags = dirtyFlags & 393252L;
                if (visibilityFlags != 0L) {
                    startDateNotToday = !startDateIsToday;
                    if (visibilityFlags != 0L) {
                        // Not today adds bits 67108864 and 16777216, which enable the NO_DATA and
                        // LOADING tests below; today adds bits that no later code tests, so both
                        // tests stay false.
                        dirtyFlags |= !startDateIsToday ? 83886080L : 41943040L;
                    }
                    // showHeader is the inverse of startDateIsToday, computed only while the
                    // start-date bit or a full refresh is pending.
                    showHeader = (dirtyFlags & 393248L) != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(startDateNotToday)) : false;
                } else {
                    showHeader = false;
                    startDateNotToday = false;
                }
            } else {
                startDateIsToday = false;
                showHeader = false;
                startDateNotToday = false;
            }
            if ((dirtyFlags & 393280L) != 0L) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getPerformanceGraphVisible();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    performanceGraphVisible = liveData.getValue();
                } else {
                    performanceGraphVisible = null;
                }
            } else {
                performanceGraphVisible = null;
            }
            if ((dirtyFlags & 393472L) != 0L) {
                LiveData<GalbeVexNewsState> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getNewsState();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(8, liveData);
                GalbeVexNewsState state;
                if (liveData != null) {
                    state = liveData.getValue();
                } else {
                    state = null;
                }
                if (state != null) {
                    shouldShowNews = state.getShouldShowNews();
                } else {
                    shouldShowNews = false;
                }
            } else {
                shouldShowNews = false;
            }
            if ((dirtyFlags & 393728L) != 0L) {
                LiveData<String> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getStartDateText();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(9, liveData);
                String startDateText = liveData != null ? liveData.getValue() : null;
                Resources resources = getRoot().getResources();
                Object[] args = {startDateText};
                // The array is passed as the varargs list, so the start-date text fills the first
                // placeholder; with no value the argument is null.
                timeMachineText = String.format(resources.getString(com.priletia.core.resources.R.string.investments_portfolio_time_machine), args);
            } else {
                timeMachineText = null;
            }
            if ((dirtyFlags & 394240L) != 0L) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getPerformanceAvailable();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(10, liveData);
                performanceAvailable = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                performanceAvailable = false;
            }
            if ((dirtyFlags & 397312L) != 0L) {
                LiveData<LocalDate> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getEndDate();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(12, liveData);
                // The date from slot 12, which holds the view model's end date, is formatted and
                // fills the begin-date message.
                LocalDate date = liveData != null ? liveData.getValue() : null;
                Object[] args = new Object[1];
                String formattedDate = Formatters.formatDate(date);
                Resources resources = getRoot().getResources();
                args[0] = formattedDate;
                beginDateText = resources.getString(com.priletia.core.resources.R.string.portfolio_management_begin_date_message, args);
            } else {
                beginDateText = null;
            }
        } else {
            beginDateText = null;
            performanceAvailable = false;
            timeMachineText = null;
            shouldShowNews = false;
            dateRangeInvalid = false;
            startDateIsToday = false;
            showHeader = false;
            performanceGraphVisible = null;
            loadStateData = null;
            loadState = null;
            startDateNotToday = false;
        }

        // Defaults to true because the today branch below never reassigns it, so the content stays
        // visible when the start date is today.
        boolean showContent = true;
        boolean isNoData;
        boolean isLoading;
        boolean isDone;
        // Mask 84410368 covers the branch bits 524288, 16777216 and 67108864. The load state is
        // fetched and registered again here because only the start-date bit may have been dirty,
        // and in that case the earlier block left it null.
        if ((dirtyFlags & 84410368L) != 0L) {
            if (viewModel != null) {
                loadStateData = viewModel.getLoadState();
            }
            this.updateLiveDataRegistration(2, loadStateData);
            // Keeps the value read earlier when no LiveData is available.
            loadState = loadStateData != null ? loadStateData.getValue() : loadState;
            isNoData = (dirtyFlags & 67108864L) != 0L && LoadState.NO_DATA == loadState;
            isLoading = (dirtyFlags & 16777216L) != 0L && LoadState.LOADING == loadState;
            if ((dirtyFlags & 524288L) != 0L && LoadState.DONE == loadState) {
                isDone = true;
            } else {
                isDone = false;
            }
        } else {
            isDone = false;
            isNoData = false;
            isLoading = false;
        }

        // Each total text is computed only when its branch bit was set above, and those two bits
        // are set by opposite cases, so at most one is non-null.
        String selectedDateTotalText = (dirtyFlags & 2097152L) != 0L && totalAmount != null ? totalAmount.getFormattedValue() : null;
        String portfolioTotalText = (dirtyFlags & 4194304L) != 0L && overviewState != null ? overviewState.getFormattedTotalValue() : null;
        long visibilityFlags = dirtyFlags & 393252L;
        boolean showEmptyState;
        if (visibilityFlags != 0L) {
            // Not today: content shows only when loading is DONE, and the loading view and empty
            // state follow LOADING and NO_DATA. Today: content stays visible and both of those
            // views are hidden. Example: not today with NO_DATA gives showContent false,
            // showEmptyState true and isLoading false.
            if (!startDateIsToday) {
                showContent = isDone;
            }
            if (!startDateNotToday) {
                isLoading = false;
            }
            showEmptyState = startDateNotToday ? isNoData : false;
        } else {
            // These values are never used here, because the view updates that read them check the
            // same mask.
            showEmptyState = false;
            showContent = false;
            isLoading = false;
        }
        long totalTextFlags = dirtyFlags & 491552L;
        String totalText;
        if (totalTextFlags != 0L) {
            // Today shows the portfolio total from the overview state; any other day shows the
            // selected-date amount.
            totalText = !startDateIsToday ? selectedDateTotalText : portfolioTotalText;
        } else {
            totalText = null;
        }

        if ((dirtyFlags & 393220L) != 0L) {
            // Title visibility follows the load state; with no view model the value passed is
            // null.
            ViewVisibilityKt.setVisibleWhenDone(this.titleView, loadState);
        }
        if ((dirtyFlags & 393472L) != 0L) {
            ViewVisibilityKt.setVisible(this.headerDivider, shouldShowNews);
        }
        if ((dirtyFlags & 393280L) != 0L) {
            this.sortingFilter.setVisible(performanceGraphVisible);
        }
        if ((dirtyFlags & 397312L) != 0L) {
            this.summaryItem.setInfoText(beginDateText);
        }
        if ((dirtyFlags & 393224L) != 0L) {
            ViewVisibilityKt.setVisible(this.summaryItem.getRoot(), dateRangeInvalid);
        }
        if ((dirtyFlags & 394240L) != 0L) {
            ViewVisibilityKt.setVisible(this.valuationWarning.getRoot(), performanceAvailable);
        }
        // Bit 262144 is set only by invalidateAll, so the icon and these fixed texts are applied
        // once per full refresh.
        if ((dirtyFlags & 262144L) != 0L) {
            this.accountItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.priletia.core.resources.R.drawable.ic_em_folder_empty));
            this.accountItem.setMessage(getRoot().getResources().getString(com.priletia.core.resources.R.string.investments_results_no_data_text));
            this.accountItem.setTitle(getRoot().getResources().getString(com.priletia.core.resources.R.string.generic_no_data_title));
            this.headerSection.setValue(
getRoot().getResources().getString(com.priletia.core.resources.R.string.investments_reset));
        }
        // The three views change together: accountItem root for the empty case, contentLayout for
        // content, and emptyState root for loading.
        if (visibilityFlags != 0L) {
            ViewVisibilityKt.setVisible(this.accountItem.getRoot(), showEmptyState);
            ViewVisibilityKt.setVisible(this.contentLayout, showContent);
            ViewVisibilityKt.setVisible(this.emptyState.getRoot(), isLoading);
        }
        if ((dirtyFlags & 393248L) != 0L) {
            // summaryLayout and the headerSection root are shown in opposite cases of the
            // start-date test.
            ViewVisibilityKt.setVisible(this.summaryLayout, startDateIsToday);
            ViewVisibilityKt.setVisible(this.headerSection.getRoot(), showHeader);
        }
        if ((dirtyFlags & 393728L) != 0L) {
            this.headerSection.setTitle(timeMachineText);
        }
        if (totalTextFlags != 0L) {
            TextViewUtilsKt.setSuperscriptText(this.subtitleText, totalText);
        }
        if ((dirtyFlags & 327680L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, portfolioPerformancePercentageText);
            // The color follows the numeric percentage, not the formatted text; both are null when
            // there is no overview state.
            TextViewUtilsKt.setPriceChangeColors(this.footerText, portfolioPerformancePercentage);
            TextViewUtilsKt.setSuperscriptText(this.errorText, portfolioPerformanceAmountText);
        }

        // Included bindings run last, after this pass has pushed values such as the info text and
        // title into them.
        ViewDataBinding.executeBindingsOn(this.headerSection);
        ViewDataBinding.executeBindingsOn(this.summaryItem);
        ViewDataBinding.executeBindingsOn(this.emptyState);
        ViewDataBinding.executeBindingsOn(this.accountItem);
        ViewDataBinding.executeBindingsOn(this.sortingFilter);
        ViewDataBinding.executeBindingsOn(this.valuationWarning);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked under the same lock the setters use.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The included bindings are then checked in turn, stopping at the first with pending work.
        if (this.headerSection.hasPendingBindings()) return true;
        if (this.summaryItem.hasPendingBindings()) return true;
        if (this.emptyState.hasPendingBindings()) return true;
        if (this.accountItem.hasPendingBindings()) return true;
        if (this.sortingFilter.hasPendingBindings()) return true;
        return this.valuationWarning.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 262144; every mask tested against the stored flags contains it, so the
            // next pass refreshes all views and LiveData registrations.
            this.dirtyFlags = 262144L;
        }
        this.headerSection.invalidateAll();
        this.summaryItem.invalidateAll();
        this.emptyState.invalidateAll();
        this.accountItem.invalidateAll();
        this.sortingFilter.invalidateAll();
        this.valuationWarning.invalidateAll();
        // The included bindings are invalidated too, and then one rebind is requested for the
        // whole tree.
        this.requestRebind();
    }

    static {
        // Slot 1 hosts six included layouts placed at slots 9 to 14; each name pairs with the slot
        // and layout resource at the same position in the arrays.
        includedLayouts.setIncludes(1, new String[] { "investments_date_header", "info_item", "overview_asset_class_skeleton_item", "common_nodata_item", "layout_performance_graph", "layout_valuation_warning" }, new int[] { 9, 10, 11, 12, 13, 14 }, new int[] { com.priletia.shared.investments.R.layout.investments_date_header, com.priletia.shared.ui.R.layout.info_item, com.priletia.shared.investments.R.layout.overview_asset_class_skeleton_item, com.priletia.shared.ui.R.layout.common_nodata_item, com.priletia.shared.investments.R.layout.layout_performance_graph, com.priletia.shared.investments.R.layout.layout_valuation_warning });
        (viewIdToIndex = new SparseIntArray()).put(R.id.button_news, 8);
        GalbeVexBinding2.viewIdToIndex.put(R.id.your_portfolio, 15);
        GalbeVexBinding2.viewIdToIndex.put(R.id.time_machine_button, 16);

        GalbeVexBinding2.viewIdToIndex.put(R.id.download_button, 17);
        GalbeVexBinding2.viewIdToIndex.put(R.id.total_market_value_title, 18);
        GalbeVexBinding2.viewIdToIndex.put(R.id.your_portfolio_divider, 19);
        GalbeVexBinding2.viewIdToIndex.put(R.id.ytd_title, 20);
        GalbeVexBinding2.viewIdToIndex.put(R.id.ytd_title_info, 21);
        GalbeVexBinding2.viewIdToIndex.put(R.id.compose_view, 22);

        GalbeVexBinding2.viewIdToIndex.put(R.id.portfolio_distribution_title, 23);
        GalbeVexBinding2.viewIdToIndex.put(R.id.asset_class_list, 24);
        GalbeVexBinding2.viewIdToIndex.put(R.id.transaction_banner, 25);
    }
}
