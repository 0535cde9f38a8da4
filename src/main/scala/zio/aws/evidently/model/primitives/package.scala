/*
 * Gives the model's String and Instant fields distinct zio-prelude newtypes: each object wraps
 * values and its alias names the type, so an ARN cannot pass for a name.
 */
package zio.aws.evidently.model

import zio.prelude.Newtype

package object primitives {
  object Description extends Newtype[String]
  type Description = Description.Type

  object ProjectArn extends Newtype[String]
  type ProjectArn = ProjectArn.Type

  object ProjectName extends Newtype[String]
  type ProjectName = ProjectName.Type

  object TagKey extends Newtype[String]
  type TagKey = TagKey.Type

  object TagValue extends Newtype[String]
  type TagValue = TagValue.Type

  object Timestamp extends Newtype[java.time.Instant]
  type Timestamp = Timestamp.Type
}
