/*
 * Pairs a protobuf lite extension registry with the extension descriptors that attach extra fields
 * to metadata messages. Most carry annotation lists on classes, constructors, functions,
 * properties and their getters, setters and fields, enum entries, value parameters and types. One
 * carries an Int on AlertType, and one carries a constant value on properties. A parser handed the
 * registry can recognise the extensions it holds, and each descriptor then reads its field from
 * the parsed message.
 */
package app.metadata.proto

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite
import metadata.AccountDiffCallbacks
import metadata.AlertType
import metadata.ClassProto
import metadata.EnumEntryProto
import metadata.FunctionProto
import metadata.NavDestination
import metadata.NavGraph
import metadata.PropertyProto
import metadata.SdgContributionsHeader
import metadata.ValueParameterProto

/**
 * Open so it can be subclassed; every property is a val fixed at construction.
 */
open class MetadataExtensionRegistry
/**
 * Only code in the same module can call this constructor. The four nullable descriptors (local
 * functions, backing fields, delegate fields, delegate methods) may be passed as null, so readers
 * must check them before use.
 */
internal constructor(
  val extensionRegistry: ExtensionRegistryLite,
  val packageFqName: GeneratedMessageLite.GeneratedExtension<AlertType, Int>,
  val constructorAnnotation: GeneratedMessageLite.GeneratedExtension<SdgContributionsHeader, List<AccountDiffCallbacks>>,
  val classAnnotation: GeneratedMessageLite.GeneratedExtension<ClassProto, List<AccountDiffCallbacks>>,
  val functionAnnotation: GeneratedMessageLite.GeneratedExtension<FunctionProto, List<AccountDiffCallbacks>>,
  val localFunctionAnnotation: GeneratedMessageLite.GeneratedExtension<FunctionProto, List<AccountDiffCallbacks>>?,
  val propertyAnnotation: GeneratedMessageLite.GeneratedExtension<PropertyProto, List<AccountDiffCallbacks>>,
  val propertyGetterAnnotation: GeneratedMessageLite.GeneratedExtension<PropertyProto, List<AccountDiffCallbacks>>,
  val propertySetterAnnotation: GeneratedMessageLite.GeneratedExtension<PropertyProto, List<AccountDiffCallbacks>>,
  val backingFieldAnnotation: GeneratedMessageLite.GeneratedExtension<PropertyProto, List<AccountDiffCallbacks>>?,
  val delegateFieldAnnotation: GeneratedMessageLite.GeneratedExtension<PropertyProto, List<AccountDiffCallbacks>>?,
  val delegateMethodAnnotation: GeneratedMessageLite.GeneratedExtension<PropertyProto, List<AccountDiffCallbacks>>?,
  val enumEntryAnnotation: GeneratedMessageLite.GeneratedExtension<EnumEntryProto, List<AccountDiffCallbacks>>,
  val compileTimeValue: GeneratedMessageLite.GeneratedExtension<PropertyProto, AccountDiffCallbacks.Argument.Value>,
  val parameterAnnotation: GeneratedMessageLite.GeneratedExtension<ValueParameterProto, List<AccountDiffCallbacks>>,
  val typeAnnotation: GeneratedMessageLite.GeneratedExtension<NavDestination, List<AccountDiffCallbacks>>,
  val typeParameterAnnotation: GeneratedMessageLite.GeneratedExtension<NavGraph, List<AccountDiffCallbacks>>,
)
