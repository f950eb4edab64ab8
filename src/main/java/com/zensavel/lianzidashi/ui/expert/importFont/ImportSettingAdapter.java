/*
 * Drives the font import settings list. It is a RecyclerView adapter whose rows come from a list
 * of ImportSettingType: the PREVIEW row uses the item_expert layout and every other row uses
 * item_import_setting. Each bind reads the current font bean from the activity-scoped
 * ImportFontViewModel. Text edits and menu picks change that same bean and post it back, which
 * redraws the preview through a LiveData observer. Picking a language type also posts a new row
 * list to the view model's settingTypes.
 */
package com.zensavel.lianzidashi.ui.expert.importFont;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseRecyclerViewHolder;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertCollection;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertLabelModel;
import com.zensavel.lianzidashi.biz.bean.importSetting.ImportSettingType;
import com.zensavel.lianzidashi.databinding.ItemExpertBinding;
import com.zensavel.lianzidashi.databinding.ItemImportSettingBinding;
import com.zensavel.lianzidashi.ui.expert.LabelsAdapter;
import com.zensavel.lianzidashi.ui.v1.custom.RecyclerViewDecoration;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ActivityContext;

public class ImportSettingAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    private static final String TAG = "ImportSettingAdapter";

    /**
     * Must be the activity, because binds cast it to both ViewModelStoreOwner and LifecycleOwner.
     */
    private final Context context;
    /**
     * Hint for the title and subtitle fields. It is also the value stored on the bean when a field
     * is emptied, and it only reaches rows bound after setHint.
     */
    private String hint;
    /**
     * Starts empty, so getItemCount returns 0 before setData is called.
     */
    private List<ImportSettingType> data = new ArrayList<>();

    /**
     * Fetched again on every bind from the activity's ViewModelStore, which returns the same
     * instance each time, so all listeners write to one view model.
     */
    private ImportFontViewModel viewModel;
    /**
     * The one observer that redraws the preview row, replaced each time that row is bound.
     */
    private Observer<ExpertBean> previewObserver;

    /**
     * Called from showMenu with the bean and the index of the picked entry within the list that
     * was shown.
     */
    interface CheckListener {
        void onChecked(ExpertBean bean, int position);
    }

    @Inject
    public ImportSettingAdapter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    public void setData(List<ImportSettingType> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types are layout resource ids (see getItemViewType), so the type can be inflated
        // directly.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        if (viewType == R.layout.item_expert) {
            return new ImportExpertViewHolder(view);
        } else {
            return new ImportSettingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        ImportSettingType importSettingType = data.get(position);
        viewModel = new ViewModelProvider(((ViewModelStoreOwner) context)).get(ImportFontViewModel.class);
        ExpertBean expertBean = viewModel.getImportExpertBean().getValue();
        // Until putExpertBean has posted a bean, rows bind with nothing filled in and no listeners
        // attached.
        if (expertBean == null) {
            return;
        }

        if (importSettingType == ImportSettingType.PREVIEW) {
            ImportExpertViewHolder expertViewHolder = (ImportExpertViewHolder) holder;
            // LiveData delivers its current value to a new active observer, so this both draws the
            // first preview and redraws it on every later update. Edits below change this same
            // bean object before posting it. The observer of an earlier bind is removed first.
            if (previewObserver != null) {
                viewModel.getImportExpertBean().removeObserver(previewObserver);
            }
            previewObserver = expertBean1 -> {
                setFontPreview(expertBean, expertViewHolder);
            };
            // Observing with the activity as owner also ends the observer when the activity is
            // destroyed, not only when the next bind replaces it.
            viewModel.getImportExpertBean().observe((LifecycleOwner) context, previewObserver);
        } else {
            ImportSettingViewHolder settingViewHolder = (ImportSettingViewHolder) holder;
            settingViewHolder.viewBinding.tvImportName.setText(importSettingType.getName());
            // Any type not listed here keeps only its name in the row.
            switch (importSettingType) {
                case TITLE:
                    setTitle(expertBean, settingViewHolder);
                    break;
                case SUB_TITLE:
                    setSubTitle(expertBean, settingViewHolder);
                    break;
                case TYPEFACE:
                    setTypeface(expertBean, settingViewHolder);
                    break;
                case COLLECTION:
                    setCollection(expertBean, settingViewHolder);
                    break;
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseRecyclerViewHolder holder) {
        super.onViewRecycled(holder);
        // Only setting rows have a text field, so the preview holder needs nothing here.
        if (holder instanceof ImportSettingViewHolder) {
            ((ImportSettingViewHolder) holder).viewBinding.etImportValue.clearTextChangedListeners();
        }
    }

    private void setFontPreview(ExpertBean expertBean, ImportExpertViewHolder holder) {
        int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_80);
        holder.viewBinding.getRoot().setUseCompatPadding(true);
        holder.viewBinding.getRoot().setPadding(padding, 0, padding, 0);

        // The font file is read again from resourceUrl on every redraw, so each keystroke in the
        // title field reloads it.
        Typeface typeface = Typeface.createFromFile(expertBean.getResourceUrl());
        holder.viewBinding.tvTitle.setVisibility(View.VISIBLE);
        holder.viewBinding.tvTitle.setText(expertBean.getTitle());
        holder.viewBinding.tvTitle.setTypeface(typeface);
        holder.viewBinding.tvIcon.setVisibility(View.VISIBLE);
        // charAt(0) needs a non-empty title. The title watcher puts the hint in place of empty
        // text.
        holder.viewBinding.tvIcon.setText(String.valueOf(expertBean.getTitle().charAt(0)));
        holder.viewBinding.tvIcon.setTypeface(typeface);
        holder.viewBinding.tvName.setText(expertBean.getSubTitle());

        List<ExpertLabelModel> fontLabels = expertBean.getFontLabels();
        setRecLabels(holder.viewBinding.recLabels, fontLabels);
    }

    private void setRecLabels(RecyclerView recLabels, List<ExpertLabelModel> fontLabels) {
        // A grid with a span of 1 that scrolls horizontally lays the labels out in a single line.
        recLabels.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));
        // Without this removal, each redraw would add one more decoration and the spacing would
        // grow. A single decoration that is present is taken to be the one added below.
        if (recLabels.getItemDecorationCount() == 1) {
            recLabels.removeItemDecorationAt(0);
        }
        recLabels.addItemDecoration(new RecyclerViewDecoration(5, 0, 0, 0, 1, 0));
        // A new adapter on each redraw picks up labels rebuilt by a type or collection pick.
        LabelsAdapter labelsAdapter = new LabelsAdapter(context, fontLabels);
        recLabels.setAdapter(labelsAdapter);
    }

    /**
     * Shows the text field and hides the picker, fills in the current title, and then pushes every
     * edit to the shared bean.
     */
    private void setTitle(ExpertBean expertBean, ImportSettingViewHolder holder) {
        holder.viewBinding.tvImportCheck.setVisibility(View.GONE);
        holder.viewBinding.etImportValue.setVisibility(View.VISIBLE);
        holder.viewBinding.etImportValue.setHint(hint);
        holder.viewBinding.etImportValue.setText(expertBean.getTitle());
        holder.viewBinding.etImportValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String title;
                // An empty field falls back to the hint. With the hint "Title", clearing the text
                // sets the bean's title to "Title" rather than "".
                if (charSequence != null && charSequence.length() > 0) {
                    title = charSequence.toString();
                } else {
                    title = holder.viewBinding.etImportValue.getHint().toString();
                }
                Logger.t(TAG).d("update title text charSequence title: %s", title);
                expertBean.setTitle(title);
                // Reposting the edited bean fires the preview observer, so the title and the icon
                // letter update as the user types.
                viewModel.updateImportExpertBean(expertBean);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Works the same way as setTitle, but for the subtitle, which the preview shows in its name
     * line.
     */
    private void setSubTitle(ExpertBean expertBean, ImportSettingViewHolder holder) {
        holder.viewBinding.tvImportCheck.setVisibility(View.GONE);
        holder.viewBinding.etImportValue.setVisibility(View.VISIBLE);
        holder.viewBinding.etImportValue.setHint(hint);
        holder.viewBinding.etImportValue.setText(expertBean.getSubTitle());
        holder.viewBinding.etImportValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String subTitle;
                if (charSequence != null && charSequence.length() > 0) {
                    subTitle = charSequence.toString();
                } else {
                    subTitle = holder.viewBinding.etImportValue.getHint().toString();
                }
                Logger.t(TAG).d("update subtitle text charSequence : %s", subTitle);
                expertBean.setSubTitle(subTitle);
                viewModel.updateImportExpertBean(expertBean);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Shows the name of the bean's current language type and, on tap, a menu of the importable
     * language names.
     */
    private void setTypeface(ExpertBean expertBean, ImportSettingViewHolder holder) {
        holder.viewBinding.etImportValue.setVisibility(View.GONE);
        holder.viewBinding.tvImportCheck.setText(expertBean.getType().getName());
        holder.viewBinding.tvImportCheck.setVisibility(View.VISIBLE);
        holder.viewBinding.tvImportCheck.setOnClickListener((v) -> {
            List<String> languageNameList = ExpertLanguageType.getImportLanguageName();
            showMenu(expertBean, (TextView) v, languageNameList,
                    (bean, position) -> {
                        // The menu position indexes getImportLanguageType, so that list must be in
                        // the same order as getImportLanguageName.
                        ExpertLanguageType languageType = ExpertLanguageType.getImportLanguageType().get(position);
                        bean.setType(languageType);
                        // Labels are rebuilt from the bean after the type change, because they are
                        // derived from it.
                        List<ExpertLabelModel> labelList = ImportEnum.LabelType.getLabelList(bean);
                        bean.setFontLabels(labelList);
                        viewModel.updateImportExpertBean(bean);

                        // The row list depends on the language type. It is posted after the bean,
                        // so whatever reacts to it already sees the new type.
                        List<ImportSettingType> typeList = ImportSettingType.getTypeList(languageType);
                        viewModel.updateImportSetting(typeList);
                    });
        });
    }

    private void setCollection(ExpertBean expertBean, ImportSettingViewHolder holder) {
        holder.viewBinding.etImportValue.setVisibility(View.GONE);
        // Maps the bean's collection list to one menu entry so the row shows that entry's current
        // name.
        String collection = ImportEnum.CollectionType.getCollectionEnum(expertBean.getCollections()).getName();
        holder.viewBinding.tvImportCheck.setText(collection);
        holder.viewBinding.tvImportCheck.setVisibility(View.VISIBLE);
        holder.viewBinding.tvImportCheck.setOnClickListener((v) -> {
            List<String> nameList = ImportEnum.CollectionType.getCollectionNameList();
            showMenu(expertBean, (TextView) v, nameList,
                    (bean, position) -> {
                        // Each menu entry stands for a whole list of collections. The position
                        // indexes getCollectionsList, which must match getCollectionNameList in
                        // order.
                        List<ExpertCollection> collectTypes = ImportEnum.CollectionType.getCollectionsList().get(position);
                        bean.setCollections(collectTypes);

                        List<ExpertLabelModel> labelList = ImportEnum.LabelType.getLabelList(bean);
                        bean.setFontLabels(labelList);
                        viewModel.updateImportExpertBean(bean);
                    });
        });
    }

    private void showMenu(ExpertBean expertBean, TextView textView, List<String> values, CheckListener checkListener) {
        // A new popup is built on every tap and anchored under the tapped text.
        ListPopupWindow popupWindow = new ListPopupWindow(context, null, R.attr.listPopupWindowStyle);
        popupWindow.setAnchorView(textView);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.item_textview,
                values);
        popupWindow.setAdapter(adapter);

        popupWindow.setOnItemClickListener(
                (AdapterView<?> parent, View view, int position, long id) -> {
                    // The chosen name goes into the anchor right away; the listener runs next and
                    // the popup closes last.
                    textView.setText(values.get(position));
                    if (checkListener != null) {
                        checkListener.onChecked(expertBean, position);
                    }
                    popupWindow.dismiss();
                }
        );

        popupWindow.show();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // PREVIEW rows get item_expert and all other rows get item_import_setting.
        // onCreateViewHolder depends on these layout ids being the view types.
        ImportSettingType importSettingType = data.get(position);
        return importSettingType == ImportSettingType.PREVIEW ? R.layout.item_expert : R.layout.item_import_setting;
    }

    public static class ImportSettingViewHolder extends BaseRecyclerViewHolder<ItemImportSettingBinding> {

        public ImportSettingViewHolder(View view) {
            super(view);
        }

    }

    public static class ImportExpertViewHolder extends BaseRecyclerViewHolder<ItemExpertBinding> {

        public ImportExpertViewHolder(View view) {
            super(view);
        }

    }
}
