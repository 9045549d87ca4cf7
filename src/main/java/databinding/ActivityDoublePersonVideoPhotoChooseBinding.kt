package databinding

/** The binding of the double person photo choose screen (layout of DoublePersonPhotoChooseBinding). */
typealias ActivityDoublePersonVideoPhotoChooseBinding = app.ui.binding.DoublePersonPhotoChooseBinding
