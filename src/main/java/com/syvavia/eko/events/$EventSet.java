/*
 * Lazily fetches editor state models from a StateHandler and caches them for subclasses.
 * setHandler must run first, because findId and every getter call through the stored handler.
 * Before that the field is null and any call throws a NullPointerException. Each getter asks the
 * handler for its model class on the first call and keeps the result in a same-named field, so
 * later calls return the cached object. The class also extends WeakCallSet<Object> and implements
 * EventSetInterface, so one object serves as both callback set and state cache.
 */
package com.syvavia.eko.events;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.BrushSettings;
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings;
import ly.img.android.pesdk.backend.model.state.ColorPipetteState;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.EditorSaveSettings;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.backend.model.state.FocusSettings;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigAdjustment;
import ly.img.android.pesdk.ui.model.state.UiConfigAspect;
import ly.img.android.pesdk.ui.model.state.UiConfigBrush;
import ly.img.android.pesdk.ui.model.state.UiConfigFilter;
import ly.img.android.pesdk.ui.model.state.UiConfigFocus;
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu;
import ly.img.android.pesdk.ui.model.state.UiConfigSticker;
import ly.img.android.pesdk.ui.model.state.UiConfigText;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.model.state.UiStateSticker;
import ly.img.android.pesdk.utils.WeakCallSet;

/** Internal generated class to hold all states */
public abstract class $EventSet extends WeakCallSet<Object> implements EventSetInterface {

	/**
	 * Set only by setHandler; every lookup below depends on it.
	 */
	private StateHandler handler;
    /**
     * Kept for subclasses to read; this class only stores the array and never inspects it.
     */
    protected boolean[] initStates;

	/**
	 * Each cached model starts as null, and only its matching getter fills it in. Inside those
	 * getters, an expression such as ProgressState.class still names the type and not this field,
	 * because a class literal only accepts a type name.
	 */
	private ProgressState ProgressState = null;
private UiConfigAspect UiConfigAspect = null;
private TextLayerSettings TextLayerSettings = null;
private UiConfigText UiConfigText = null;
private EditorSaveSettings EditorSaveSettings = null;
private ColorPipetteState ColorPipetteState = null;
private FocusSettings FocusSettings = null;
private BrushSettings BrushSettings = null;
private ImageStickerLayerSettings ImageStickerLayerSettings = null;
private HistoryState HistoryState = null;
private UiConfigFocus UiConfigFocus = null;
private EditorLoadSettings EditorLoadSettings = null;
private UiStateMenu UiStateMenu = null;
private UiConfigMainMenu UiConfigMainMenu = null;
private UiStateSticker UiStateSticker = null;
private LayerListSettings LayerListSettings = null;
private UiState UiState = null;
private UiConfigAdjustment UiConfigAdjustment = null;
private FilterSettings FilterSettings = null;
private UiConfigTheme UiConfigTheme = null;
private UiConfigSticker UiConfigSticker = null;
private AssetConfig AssetConfig = null;
private UiConfigFilter UiConfigFilter = null;
private TransformSettings TransformSettings = null;
private EditorShowState EditorShowState = null;
private ColorAdjustmentSettings ColorAdjustmentSettings = null;
private UiConfigBrush UiConfigBrush = null;


    /**
     * Delegates the name-to-id lookup to the handler, so it has the same precondition as the
     * getters: setHandler must have been called.
     */
    protected int findId(String name) {
        return handler.findId(name);
    }

    /**
     * Replacing the handler does not reset the cached model fields. A model fetched through an
     * earlier handler keeps being returned after a new handler is set.
     */
    @Override
	public void setHandler(StateHandler handler, boolean[] initStates) {
		this.handler = handler;
		// The array is held by reference, so later writes the caller makes to it are visible here,
		// and the other way round.
		this.initStates = initStates;
	}

	/**
	 * Takes the lazy path shared by every getter below. Example: the first call sees null, asks
	 * the handler and stores the result, and the second call returns that stored object without
	 * touching the handler.
	 */
	protected ProgressState getProgressState() {
		// The null test doubles as the "not fetched yet" flag. If getStateModel ever returns null,
		// the next call asks the handler again instead of caching the miss.
		if(ProgressState == null) {
			ProgressState = handler.getStateModel(ProgressState.class);
		}
		return ProgressState;
	}

	protected UiConfigAspect getUiConfigAspect() {
		if(UiConfigAspect == null) {
			UiConfigAspect = handler.getStateModel(UiConfigAspect.class);
		}
		return UiConfigAspect;
	}

	protected TextLayerSettings getTextLayerSettings() {
		if(TextLayerSettings == null) {
			TextLayerSettings = handler.getStateModel(TextLayerSettings.class);
		}
		return TextLayerSettings;
	}

	protected UiConfigText getUiConfigText() {
		if(UiConfigText == null) {
			UiConfigText = handler.getStateModel(UiConfigText.class);
		}
		return UiConfigText;
	}

	protected EditorSaveSettings getEditorSaveSettings() {
		if(EditorSaveSettings == null) {
			EditorSaveSettings = handler.getStateModel(EditorSaveSettings.class);
		}
		return EditorSaveSettings;
	}

	protected ColorPipetteState getColorPipetteState() {
		if(ColorPipetteState == null) {
			ColorPipetteState = handler.getStateModel(ColorPipetteState.class);
		}
		return ColorPipetteState;
	}

	protected FocusSettings getFocusSettings() {
		if(FocusSettings == null) {
			FocusSettings = handler.getStateModel(FocusSettings.class);
		}
		return FocusSettings;
	}

	protected BrushSettings getBrushSettings() {
		if(BrushSettings == null) {
			BrushSettings = handler.getStateModel(BrushSettings.class);
		}
		return BrushSettings;
	}

	protected ImageStickerLayerSettings getImageStickerLayerSettings() {
		if(ImageStickerLayerSettings == null) {
			ImageStickerLayerSettings = handler.getStateModel(ImageStickerLayerSettings.class);
		}
		return ImageStickerLayerSettings;
	}

	protected HistoryState getHistoryState() {
		if(HistoryState == null) {
			HistoryState = handler.getStateModel(HistoryState.class);
		}
		return HistoryState;
	}

	protected UiConfigFocus getUiConfigFocus() {
		if(UiConfigFocus == null) {
			UiConfigFocus = handler.getStateModel(UiConfigFocus.class);
		}
		return UiConfigFocus;
	}

	protected EditorLoadSettings getEditorLoadSettings() {
		if(EditorLoadSettings == null) {
			EditorLoadSettings = handler.getStateModel(EditorLoadSettings.class);
		}
		return EditorLoadSettings;
	}

	protected UiStateMenu getUiStateMenu() {
		if(UiStateMenu == null) {
			UiStateMenu = handler.getStateModel(UiStateMenu.class);
		}
		return UiStateMenu;
	}

	protected UiConfigMainMenu getUiConfigMainMenu() {
		if(UiConfigMainMenu == null) {
			UiConfigMainMenu = handler.getStateModel(UiConfigMainMenu.class);
		}
		return UiConfigMainMenu;
	}

	protected UiStateSticker getUiStateSticker() {
		if(UiStateSticker == null) {
			UiStateSticker = handler.getStateModel(UiStateSticker.class);
		}
		return UiStateSticker;
	}

	protected LayerListSettings getLayerListSettings() {
		if(LayerListSettings == null) {
			LayerListSettings = handler.getStateModel(LayerListSettings.class);
		}
		return LayerListSettings;
	}

	protected UiState getUiState() {
		if(UiState == null) {
			UiState = handler.getStateModel(UiState.class);
		}
		return UiState;
	}

	protected UiConfigAdjustment getUiConfigAdjustment() {
		if(UiConfigAdjustment == null) {
			UiConfigAdjustment = handler.getStateModel(UiConfigAdjustment.class);
		}
		return UiConfigAdjustment;
	}

	protected FilterSettings getFilterSettings() {
		if(FilterSettings == null) {
			FilterSettings = handler.getStateModel(FilterSettings.class);
		}
		return FilterSettings;
	}

	protected UiConfigTheme getUiConfigTheme() {
		if(UiConfigTheme == null) {
			UiConfigTheme = handler.getStateModel(UiConfigTheme.class);
		}
		return UiConfigTheme;
	}

	protected UiConfigSticker getUiConfigSticker() {
		if(UiConfigSticker == null) {
			UiConfigSticker = handler.getStateModel(UiConfigSticker.class);
		}
		return UiConfigSticker;
	}

	protected AssetConfig getAssetConfig() {
		if(AssetConfig == null) {
			AssetConfig = handler.getStateModel(AssetConfig.class);
		}
		return AssetConfig;
	}

	protected UiConfigFilter getUiConfigFilter() {
		if(UiConfigFilter == null) {
			UiConfigFilter = handler.getStateModel(UiConfigFilter.class);
		}
		return UiConfigFilter;
	}

	protected TransformSettings getTransformSettings() {
		if(TransformSettings == null) {
			TransformSettings = handler.getStateModel(TransformSettings.class);
		}
		return TransformSettings;
	}

	protected EditorShowState getEditorShowState() {
		if(EditorShowState == null) {
			EditorShowState = handler.getStateModel(EditorShowState.class);
		}
		return EditorShowState;
	}

	protected ColorAdjustmentSettings getColorAdjustmentSettings() {
		if(ColorAdjustmentSettings == null) {
			ColorAdjustmentSettings = handler.getStateModel(ColorAdjustmentSettings.class);
		}
		return ColorAdjustmentSettings;
	}

	/**
	 * Last of the cached getters; it behaves exactly like getProgressState, only for its own model
	 * type.
	 */
	protected UiConfigBrush getUiConfigBrush() {
		if(UiConfigBrush == null) {
			UiConfigBrush = handler.getStateModel(UiConfigBrush.class);
		}
		return UiConfigBrush;
	}


    
}
